/*
 * Centered message popup whose single button closes it and then runs a callback. Every show
 * function builds a new instance, stores it in the shared dialog field, sets the companion's title
 * and btn, and shows it. Its PopupInfo ignores outside taps but allows back press. onCreate reads
 * title and btn, so they must be set before show(), and they hold the values from whichever dialog
 * was requested last.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.databinding.DialogNormalBinding
import app.res.LayoutRes

class NormalDialog(ctx: Activity, val hint: String, val call: () -> Any?) : CenterPopupView(ctx)  {
    val ctx: Context = ctx
    private lateinit var bind: DialogNormalBinding

    override fun getImplLayoutId(): Int {
        return LayoutRes.dialog_normal
    }

    /**
     * Caps the width at 90% of the app width; for example, 1080 px gives 972.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    override fun onCreate() {
        bind = DialogNormalBinding.bind(popupImplView)
        bind.tvMsg.text = hint
        bind.tvHint.setOnClickListener {
            // The popup is closed before the callback runs, and the callback's return value is
            // ignored.
            super.dismiss()
            call.invoke()
        }
        // A null or empty title or button text keeps the text set in the layout.
        if (!TextUtils.isEmpty(title)) bind.tvTitle.text = title
        if (!TextUtils.isEmpty(btn)) bind.tvHint.text = btn
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        var dialog: NormalDialog? = null

        /** The dialog's button (ClickDispatcher kind 23): closes the dialog, then runs its action. */
        @JvmStatic
        fun dismissAndCall(dialog: NormalDialog) {
            dialog.dismiss()
            dialog.call.invoke()
        }

        /**
         * Shared by all instances rather than stored per dialog, so a second show call made before
         * the first popup's onCreate would overwrite its title.
         */
        private var title: String? = ""

        private var btn: String? = ""

        fun showHintDialog(context: Activity, hint: String, callback: () -> Any?) {
            NormalDialog.dialog = NormalDialog(context, hint, callback)
            // Reset here so that text from an earlier titled dialog does not carry over into a
            // plain hint dialog.
            NormalDialog.title = ""
            NormalDialog.btn = ""
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = true
            popupInfo.targetView = null
            popupInfo.popupStyle = 0
            popupInfo.isHasStatusBar = true
            popupInfo.isAnimationEnabled = false
            popupInfo.isDismissOnBackPressed = true
            popupInfo.isDismissOnTouchOutside = false
            NormalDialog.dialog!!.popupInfo = popupInfo
            NormalDialog.dialog!!.show()
        }

        fun showTitledDialog(
            context: Activity,
            title: String?,
            hint: String?,
            btnText: String?,
            callback: () -> Any?
        ) {
            // A null hint or title becomes empty text. btnText is stored as is, and onCreate
            // treats null the same as empty.
            NormalDialog.dialog = NormalDialog(context, hint ?: "", callback)
            NormalDialog.title = title ?: ""
            NormalDialog.btn = btnText
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = true
            popupInfo.targetView = null
            popupInfo.popupStyle = 0
            popupInfo.isHasStatusBar = true
            popupInfo.isAnimationEnabled = false
            popupInfo.isDismissOnBackPressed = true
            popupInfo.isDismissOnTouchOutside = false
            NormalDialog.dialog!!.popupInfo = popupInfo
            NormalDialog.dialog!!.show()
        }

        /**
         * show, showTipDialog and showCopyDialog only forward to the two builders above, with
         * identical behavior.
         */
        fun show(context: Activity, hint: String, callback: () -> Any?) = showHintDialog(context, hint, callback)

        fun showTipDialog(context: Activity, hint: String, callback: () -> Any?) = showHintDialog(context, hint, callback)

        fun showCopyDialog(context: Activity, title: String?, hint: String?, btnText: String?, callback: () -> Any?) =
            showTitledDialog(context, title, hint, btnText, callback)
      }
}
