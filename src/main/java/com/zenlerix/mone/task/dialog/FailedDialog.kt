/*
 * Shows a failure hint in a centered popup with one button, which dismisses the popup and then
 * runs the caller's action. The companion's show builds a new instance on each call and stores it
 * in the shared dialog field. It sets PopupInfo directly instead of going through XPopup.Builder.
 * With those settings there is a shadow and no animation, and back press dismisses the popup but a
 * touch outside does not.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.databinding.DialogFailedBinding

class FailedDialog(ctx: Activity, hint: String, call: () -> Unit) : CenterPopupView(ctx) {
    val ctx: Context = ctx
    val hint: String = hint
    val call: () -> Unit = call

    private lateinit var bind: DialogFailedBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_failed
    }

    override fun getMaxWidth(): Int {
        // The width is 85% of the app width. For example, 1080 px gives 918.
        return (XPopupUtils.getAppWidth(ctx) * 0.85f).toInt()
    }

    override fun onCreate() {
        bind = DialogFailedBinding.bind(popupImplView)
        bind.tvMsg.text = hint
        bind.tvHint.setOnClickListener {
            // Dismissal runs before the action, the same order onConfirmClick uses.
            dismiss()
            call.invoke()
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var dialog: FailedDialog? = null

        /** The confirm button (ClickDispatcher kind 20): closes the dialog, then runs its action. */
        @JvmStatic
        fun onConfirmClick(dialog: FailedDialog) {
            dialog.dismiss()
            dialog.call.invoke()
        }

        fun show(activity: Activity, hint: String, callback: () -> Unit) {
            // This replaces any earlier stored reference without dismissing the earlier popup.
            dialog = FailedDialog(
                activity, hint, callback
            )
            dialog?.apply {
                popupInfo = PopupInfo().apply {
                    this.hasShadowBg=true
                    this.targetView=null
                    this.popupStyle=0
                    this.isHasStatusBar=true
                    this.isAnimationEnabled=false
                    this.isDismissOnBackPressed=true
                    this.isDismissOnTouchOutside=false
                }
            }?.show()
        }
    }
}
