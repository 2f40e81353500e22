package com.zenlerix.mone.task.tools

/**
 * The same toasts as ToastUtil, under the name some Java callers use.
 */
object ToastUtils {

    @JvmStatic
    fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    @JvmStatic
    fun showText(msg: String?) {
        ToastUtil.show(msg)
    }
}
