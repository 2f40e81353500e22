package com.zenlerix.mone.task.tools

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import app.res.requireApp

/**
 * Short toasts on the application context. Callable from any thread: the toast is always shown on the main
 * thread, and a new toast replaces the one still on screen. Empty messages are not shown.
 */
object ToastUtil {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var current: Toast? = null

    @JvmStatic
    fun show(msg: String?) {
        if (msg.isNullOrBlank()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg)
        } else {
            mainHandler.post { showNow(msg) }
        }
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        show(requireApp().getString(resId))
    }

    @JvmStatic
    fun showToast(msg: String?) {
        show(msg)
    }

    @JvmStatic
    fun showToast(@StringRes resId: Int) {
        show(resId)
    }

    @JvmStatic
    fun showText(msg: String?) {
        show(msg)
    }

    @JvmStatic
    fun showMessage(msg: String?) {
        show(msg)
    }

    @JvmStatic
    fun showRes(@StringRes resId: Int) {
        show(resId)
    }

    @JvmStatic
    fun showToastRes(@StringRes resId: Int) {
        show(resId)
    }

    private fun showNow(msg: String) {
        current?.cancel()
        val toast = Toast.makeText(requireApp(), msg, Toast.LENGTH_SHORT)
        current = toast
        toast.show()
    }
}
