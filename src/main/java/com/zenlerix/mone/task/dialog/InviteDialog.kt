package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.databinding.DialgInviteBinding
import com.zenlerix.mone.task.tools.ClipboardHelper
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ToastUtil
import links.OfferHelper

class InviteDialog(val ctx: Activity, val msgList: List<String>, val msg: String) :
    CenterPopupView(ctx) {
    private var mOnViewClickClickListener: DialogCallback? = null
    var clickCount = 0
    private lateinit var bind: DialgInviteBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialg_invite
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        bind = DialgInviteBinding.bind(popupImplView)
        bind.llChange.setOnClickListener {
            if (msgList.isNotEmpty()) {
                bind.tvContent.text = msgList[clickCount % msgList.size] + msg
                clickCount++
            }
        }
        bind.imgClose.setOnClickListener { dialog?.dismiss() }
        bind.llChange.performClick()
        //Messenger
        bind.llMessenger.setOnClickListener {
            EventTracker.trackEvent("refer_click_share")
            OfferHelper.openUrl(context, "fb://facewebmodal/f?href=http://m.me","http://m.me")
            ClipboardHelper.copyText(ctx, bind.tvContent.text.toString().trim())
        }
        //TG
        bind.llTg.setOnClickListener {

            val info = TaskStateHolder.info
            EventTracker.trackEvent("refer_click_share")
            OfferHelper.openUrl(ctx,"tg://resolve?domain=${info.value!!.cash_group_url}","https://t.me/${info.value!!.cash_group_url}")
            ClipboardHelper.copyText(ctx, bind.tvContent.text.toString().trim())
        }
        //复制
        bind.llCopy.setOnClickListener {
            EventTracker.trackEvent("refer_click_share")
            ClipboardHelper.copyText(ctx, bind.tvContent.text.toString().trim())
            ToastUtil.showToast(ctx.getString(R.string.copy_success))
        }

    }

    fun setOnViewClickClickListener(clickListener: DialogCallback) {
    }

    companion object {
        private var dialog: InviteDialog? = null

        @JvmStatic
        fun show(act: FragmentActivity, msgList: List<String>, msg: String) {
            if (dialog?.isShow == true) return
            if (act.isFinishing) return
            dialog = InviteDialog(act, msgList,msg)
            dialog?.apply {
                setOnViewClickClickListener {
                }
                XPopup.Builder(context)
                    .also {
                        it.enableDrag(false)
                        it.hasShadowBg(true)
                        it.dismissOnTouchOutside(false)
                        it.dismissOnBackPressed(false)
                    }.asCustom(dialog)
                    .show()
            }
        }

        /** The dialog on screen, for FriendClickListener's close button. */
        @JvmStatic fun getDialog(): InviteDialog? = dialog
    }
}
