/*
 * Keeps one shared loading popup for the app in its companion. show builds and displays a new
 * popup only when none is stored or the stored one is not showing, so repeated calls while it is
 * visible do nothing. dismiss closes whichever popup is stored. showLoading and hideLoading are
 * aliases for show and dismiss.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.databinding.DialogLoadingBinding

class LoadingDialog : CenterPopupView {

    val act: Activity
    private lateinit var bind: DialogLoadingBinding

    constructor(ctx: Activity) : super(ctx) {
        act = ctx
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(act) * 0.9f).toInt()
    }

    override fun onCreate() {
        bind = DialogLoadingBinding.bind(popupImplView)
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        var dialog: LoadingDialog? = null

        fun show(activity: Activity) {
            // A finishing or destroyed activity cannot host the popup, so the call returns and
            // leaves the stored dialog unchanged.
            if (activity.isFinishing || activity.isDestroyed) return
            // isShow() being false covers a popup that was dismissed but is still referenced here,
            // so it gets replaced.
            if (dialog == null || dialog?.isShow() == false) {
                dialog = LoadingDialog(
                    activity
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

        fun dismiss() {
            // Does nothing when no popup has been created yet.
            dialog?.dismiss()
        }

        fun showLoading(activity: Activity) = show(activity)

        fun hideLoading() = dismiss()
    }
}
