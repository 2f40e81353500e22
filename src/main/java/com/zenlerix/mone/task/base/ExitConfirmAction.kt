package com.zenlerix.mone.task.base

/** Confirmation from the exit-reason dialog, chosen by [kind]; [config] and [activity] are the page being left. */
class ExitConfirmAction(
    @JvmField val kind: Int,
    @JvmField val config: ExitCheckConfig,
    @JvmField val activity: BaseActivity
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(reasons: Any?) {
        when (kind) {
            // Reasons submitted: report them to the page, then leave it
            6 -> {
                config.onConfirm?.invoke(reasons as List<String>)
                activity.finish()
            }
        }
    }
}
