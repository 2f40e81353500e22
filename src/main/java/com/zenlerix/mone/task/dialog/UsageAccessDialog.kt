/*
 * Shows a centered message prompt on the CPL task page that outside taps and back presses cannot
 * close. The agree button dismisses it and reports 1 through call, while the close icon only
 * dismisses without calling back. showDialog builds and shows the prompt and keeps the instance in
 * the companion slot.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import app.res.Resources2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.act.taskcpl.TaskCPLActivity
import com.zenlerix.mone.task.databinding.DialogUsageAccessBinding

class UsageAccessDialog(ctx: TaskCPLActivity,
                        val msg: String,
                        val call: (Int) -> Unit
) : CenterPopupView(ctx) {

    val ctx: Context = ctx

    override fun getImplLayoutId(): Int {
        return Resources2.LayoutRes.dialog_usage_access
    }

    private lateinit var bind: DialogUsageAccessBinding
    override fun onCreate() {

        bind = DialogUsageAccessBinding.bind(popupImplView)

        bind.imgClose.setOnClickListener { dismiss() }
        bind.tvTips.text = msg
        bind.flAgree.setOnClickListener { onAgreeClicked(this) }
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(ctx) * 1.0f).toInt()
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var dialog: UsageAccessDialog? = null

        fun getDialog(): UsageAccessDialog? {
            return dialog
        }

        fun setDialog(dialog: UsageAccessDialog?) {
            Companion.dialog = dialog
        }

        /**
         * Dismisses first, then reports 1 to the caller.
         */
        fun onAgreeClicked(s: UsageAccessDialog) {
            s.dismiss()
            s.call.invoke(1)
        }

        // Asks the CPL page's user for usage access; "agree" calls back with 1
        fun showDialog(ctx: TaskCPLActivity, msg: String, call: (Int) -> Unit) {
            // Only one prompt can show at a time: while the stored dialog is showing, a new
            // request is dropped together with its callback.
            if (dialog?.isShow == true) return
            dialog = UsageAccessDialog(ctx, msg, call)
            // Outside taps and back presses are disabled, leaving close and agree as the only ways
            // out.
            XPopup.Builder(ctx).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(dialog).show()
        }
    }
}
