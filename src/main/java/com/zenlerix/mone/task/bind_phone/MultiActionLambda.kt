package com.zenlerix.mone.task.bind_phone

import com.zenlerix.mone.task.dialog.LoadingDialog

/** One-argument callback that passes a result on to [callback] in the way chosen by [kind]. */
class MultiActionLambda(
    @JvmField val callback: ((Nothing) -> Any?)?,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val cb = callback as ((Any?) -> Any?)?
        when (kind) {
            // Pay check before a cashout: the loading overlay goes, and only a real answer goes on
            2 -> {
                LoadingDialog.dismiss()
                if (value != null) cb?.invoke(value)
            }
        }
    }
}
