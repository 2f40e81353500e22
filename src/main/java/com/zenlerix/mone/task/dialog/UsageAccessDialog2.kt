/*
 * Popup asking the user to agree to usage access. The close button only dismisses it, while
 * agreeing dismisses it and then invokes the callback with 1. show() keeps one instance in the
 * companion and disables drag, outside taps and back press, so these two buttons are the only ways
 * out. The companion onAgreeClick lets other code run the same agree path as a tap.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.taskmulti.TaskMultiEventActivity
import com.zenlerix.mone.task.databinding.DialogUsageAccessBinding

class UsageAccessDialog2(
    val ctx: Context,
    val call: (Int) -> Unit
) : CenterPopupView(ctx) {
    private lateinit var bind: DialogUsageAccessBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_usage_access
    }

    override fun getMaxHeight(): Int {
        // Uses the full app height, so the height limit never shrinks the popup below the app's
        // size.
        return (XPopupUtils.getAppHeight(ctx) * 1.0f).toInt()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    override fun onCreate() {
        bind = DialogUsageAccessBinding.bind(getPopupImplView())

        bind.imgClose.setOnClickListener {
            // Closing does not invoke the callback, so the caller receives nothing in this case.
            dismiss()
        }

        bind.flAgree.setOnClickListener {
            onAgreeClick()
        }

    }

    /**
     * 点击同意
     */
    fun onAgreeClick() {
        dismiss()
        // Dismissal happens before the callback, so the popup is already closing when the caller
        // reacts to 1.
        call.invoke(1)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var dialog: UsageAccessDialog2? = null

        /** The agree button (SpecialHintClickListener kind 1). */
        @JvmStatic fun onAgreeClick(dialog: UsageAccessDialog2) = dialog.onAgreeClick()

        @JvmStatic
        fun show(act: TaskMultiEventActivity, call: (Int) -> Unit) {
            // While an instance is showing, later calls are ignored, including their callbacks.
            if (dialog?.isShow == true) return
            dialog = UsageAccessDialog2(act, call)
            dialog?.apply {
                XPopup.Builder(context).also {
                    it.enableDrag(false)
                    it.hasShadowBg(true)
                    it.dismissOnTouchOutside(false)
                    it.dismissOnBackPressed(false)
                }.asCustom(dialog)
                    .show()
            }
        }
    }
}
