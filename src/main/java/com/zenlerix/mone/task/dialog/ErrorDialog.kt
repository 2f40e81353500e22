/*
 * Shows an error message in a centered popup and logs a tracking event when it is created. The
 * image and the text button both call the callback with 1 and then dismiss, in the same order
 * onCancelClick and onConfirmClick use. Dismissing clears the companion's dialog reference and
 * also hides the shared LoadingDialog.
 */
package com.zenlerix.mone.task.dialog

import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.databinding.DialogErrorBinding
import com.zenlerix.mone.task.tools.EventTracker

class ErrorDialog(ctx: BaseActivity, msg: String, call: (Int) -> Unit) : CenterPopupView(ctx) {

    val ctx: Activity = ctx
    val msg: String = msg
    val call: (Int) -> Unit = call

    private lateinit var bind: DialogErrorBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_error
    }

    override fun getMaxWidth(): Int {
        // The width is 93% of the app width in pixels, truncated toward zero.
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun onCreate() {
        bind = DialogErrorBinding.bind(popupImplView)
        bind.imageView7.setOnClickListener { call.invoke(1); dismiss() }
        bind.textView15.setOnClickListener { call.invoke(1); dismiss() }

        EventTracker.trackEvent("noaccess_ex")
        bind.tvInfo.text = msg
    }

    override fun onDismiss() {
        dialog = null
        // Every close also dismisses whatever LoadingDialog is stored, if there is one.
        LoadingDialog.dismiss()
    }

    companion object {
        var dialog: ErrorDialog? = null

        // The dialog's two buttons as GroupClickListener runs them: both answer 1 and close
        @JvmStatic
        fun onCancelClick(dialog: ErrorDialog) {
            dialog.call.invoke(1)
            dialog.dismiss()
        }

        @JvmStatic
        fun onConfirmClick(dialog: ErrorDialog) {
            dialog.call.invoke(1)
            dialog.dismiss()
        }
    }

}
