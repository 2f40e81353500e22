/*
 * Shows a centered error popup with msg and two clickable views, and handles logout from it.
 * onCreate binds the layout and gives the two views OfferSheetClickListener kinds 0 and 1.
 * onDismiss clears the static dialog reference and closes LoadingDialog. logout only closes the
 * popup on the login screen; elsewhere it clears every MMKV value, opens login and closes the
 * popup.
 */
package com.zenlerix.mone.task.dialog

import android.app.Activity
import android.util.Log
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.act.StartActivity
import com.zenlerix.mone.task.act.login.LoginAct
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.databinding.DialogErrorBinding
import com.tencent.mmkv.MMKV
import app.res.LayoutRes

class ErrorDialog2 (ctx: BaseActivity, val msg: String) : CenterPopupView(ctx) {

    val ctx: Activity = ctx

    private lateinit var bind: DialogErrorBinding

    private var mOnViewClickClickListener : DialogCallback?=null

    public override fun onCreate() {
        bind = DialogErrorBinding.bind(popupImplView)

        bind.imageView7.setOnClickListener(OfferSheetClickListener(this,0))
        bind.tvInfo.text = msg
        bind.textView15.setOnClickListener(OfferSheetClickListener(this,1))
    }

    public override fun onDismiss() {
        dialog = null
        LoadingDialog.dismiss()
    }

    fun setOnViewClickClickListener(listener: DialogCallback) {

    }

    override fun getImplLayoutId(): Int {
        return LayoutRes.dialog_error
    }


    override fun getMaxWidth(): Int {
        // Caps the popup at 93% of the app width.
        return (XPopupUtils.getAppWidth( getContext())*0.93f).toInt()
    }

    companion object {
        var dialog : ErrorDialog2? =null

        @JvmStatic
        fun logout(errorDialog: ErrorDialog2) {
            if (errorDialog.ctx is LoginAct) {
                errorDialog.dismiss()
            } else {
                Log.e("xxxxx", "11111122222222")
                if (errorDialog.ctx is StartActivity) {
                    MMKV.defaultMMKV().clearAll();
                    LoginAct.start(errorDialog.ctx)
                    errorDialog.dismiss()
                } else {
                    MMKV.defaultMMKV().clearAll();
                    LoginAct.start(errorDialog.ctx)
                    // Screens other than StartActivity are finished, so back does not return to
                    // them after logout.
                    errorDialog.ctx.finish()
                    errorDialog.dismiss()
                }
            }
        }
    }
}
