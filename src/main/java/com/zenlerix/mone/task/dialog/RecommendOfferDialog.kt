/*
 * Shows a centered popup promoting one offer with its icon, name, reward and local money. Building
 * it records "isShowRecommendTask" in MMKV and tracks "offer_ex_do". The play view gets
 * ClickDispatcher2 kind 11 with the offer, and the close icon gets ClickDispatcher kind 25. In the
 * companion, onPlayClicked tracks "offer_click_do", opens the offer's task and dismisses, while
 * onCloseClicked reports 1 through call and dismisses.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import app.callbacks.ClickDispatcher
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.act.MainActivity
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.databinding.DialogRecommendOfferBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.TaskNavigator
import com.tencent.mmkv.MMKV
import app.dispatch2.ClickDispatcher2
import app.dispatch2.DispatchFunction
import app.res.LayoutRes

class RecommendOfferDialog(
    ctx: MainActivity,
    val offer: OfferBean,
    call: DispatchFunction
) : CenterPopupView(ctx) {
    val ctx: Context = ctx
    /**
     * Wraps the DispatchFunction in a Kotlin lambda so the companion can pass it an Int.
     */
    val call: (Int) -> Unit = { call(it) }

    private lateinit var bind: DialogRecommendOfferBinding

    public override fun onCreate() {
        bind = DialogRecommendOfferBinding.bind(getPopupImplView())
        // The flag is set as soon as the content is built, whether or not the user clicks
        // anything.
        MMKV.defaultMMKV().putBoolean("isShowRecommendTask", true)
        EventTracker.trackEvent("offer_ex_do")

        val offer = this.offer


        Glide.with(ctx).load(offer.icon)
            .into(bind.ivIcon)
        bind.tvName.text = offer.name
        bind.tvReward.text = offer.reward.toString()
        bind.tvMoney.text = offer.local_money

        bind.flPlay.setOnClickListener(
            ClickDispatcher2(
                11,
                offer,
                this
            )
        )

        bind.ivClose.setOnClickListener(
            ClickDispatcher(
                this,
                25
            )
        )
    }



    override fun getImplLayoutId(): Int {
        return LayoutRes.dialog_recommend_offer
    }

    override fun getMaxHeight(): Int {
        // Height may use the full app height; width is capped at 90%.
        return (XPopupUtils.getAppHeight(ctx) * 1f).toInt()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var dialog: RecommendOfferDialog? = null

        /** The close button (ClickDispatcher kind 25). */
        @JvmStatic
        fun dismissWithResult(popup: RecommendOfferDialog) = onCloseClicked(popup)

        @JvmStatic
        fun onCloseClicked(popup: RecommendOfferDialog) {
            // The caller receives 1 before the popup is dismissed.
            popup.call.invoke(1)
            popup.dismiss()
        }

        @JvmStatic
        fun onPlayClicked(
            bean: OfferBean,
            popup: RecommendOfferDialog
        ) {
            EventTracker.trackEvent("offer_click_do")
            var pkgName = bean.package_name
            // A null package_name becomes an empty string before openTask.
            if (pkgName == null) {
                pkgName = ""
            }
            TaskNavigator.openTask(
                popup.context,
                bean.task_type,
                bean.no,
                pkgName,
                bean.name,
                bean.icon,
                bean.reward
            )
            popup.dismiss()
        }
    }
}
