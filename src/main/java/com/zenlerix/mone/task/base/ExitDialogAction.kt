package com.zenlerix.mone.task.base

// The exit-feedback dialog's two buttons: kind 0 goes to feedback, kind 1 leaves the page; each first tells the page.
class ExitDialogAction(
    @JvmField val config: ExitCheckConfig,
    @JvmField val activity: BaseActivity,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> config.onFeedback?.invoke()
            1 -> {
                config.onCancel?.invoke()
                activity.finish()
            }
        }
    }
}
