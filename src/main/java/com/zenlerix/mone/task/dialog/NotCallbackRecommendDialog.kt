/*
 * Shows a centered popup that lists recommended offers, one inflated row per OfferBean. Each row
 * shows the offer's name, reward, local money and icon, an optional countdown, up to three avatar
 * images and up to three label tags. Closing the popup and tapping a row both report 1 through the
 * call callback. A row tap also logs a click event and opens that offer's task through
 * TaskNavigator. The companion holds a single dialog slot that callers write and read.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.res.Resources2
import app.res.TaskAppCompanion
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.databinding.DialogNotCallbackRecommendBinding
import com.zenlerix.mone.task.databinding.NotCallbackOfferLayoutBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.TaskNavigator

/**
 * call receives 1 both on close and on a row tap, so its argument alone does not tell the two
 * paths apart.
 */
class NotCallbackRecommendDialog(
    val ctx: Context,
    val offers: List<OfferBean>,
    val call: (Int) -> Unit
) : CenterPopupView(ctx) {

    private lateinit var bind: DialogNotCallbackRecommendBinding

    override fun getImplLayoutId(): Int {
        return Resources2.LayoutRes.dialog_not_callback_recommend
    }

    override fun onCreate() {
        bind = DialogNotCallbackRecommendBinding.bind(popupImplView)
        // Logs an exposure event each time the popup is built, before any row is added.
        EventTracker.trackEvent("offer_ex_nohuidiao")

        bind.ivClose.setOnClickListener { onCloseClicked(this) }

        if (offers.isNotEmpty()) {

            for (offer in offers) {

                // The row is inflated without a parent, so it gets explicit RelativeLayout params
                // below before it is added to llOffer.
                val offerBind = NotCallbackOfferLayoutBinding.inflate(LayoutInflater.from(ctx))
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // LayoutParams margins are in pixels, so this is 10 px on every screen density.
                params.bottomMargin = 10
                offerBind.root.layoutParams = params
                bind.llOffer.addView(offerBind.root)

                offerBind.offerTitle.text = offer.name
                offerBind.offerReward.text = offer.reward.toString()
                offerBind.offerMon.text = offer.local_money.toString()
                Glide.with(context).load(offer.icon).into(offerBind.offerIcon)

                val countDown: String = offer.count_down
                // The timer strip is shown only for a non-empty value other than "0". For example,
                // "" or "0" hides llTime, while any other string is shown as it is.
                if ("" != countDown && "0" != countDown) {

                    offerBind.llTime.visibility = View.VISIBLE
                    offerBind.tvTime.text = countDown
                } else {
                    offerBind.llTime.visibility = View.GONE
                }

                val avatar: List<String> = offer.touxiang
                // Only the first three avatar URLs are used. With two, tx1Img and tx2Img become
                // visible and tx3Img keeps the visibility the layout gives it. With none, the
                // whole rlTx block is hidden, task count included.
                if (avatar.isNotEmpty()) {

                    // These options are shared by all three avatar loads: each image is decoded at
                    // 25x25 and cropped, with 15 px rounded corners.
                    val options = RequestOptions().override(25, 25)
                        .centerCrop()
                        .transform(MultiTransformation(CenterCrop(), RoundedCorners(15)))

                    Glide.with(context)
                        .load(avatar[0])
                        .apply(options)
                        .into(offerBind.tx1Img)

                    offerBind.tx1Img.visibility = View.VISIBLE

                    if (avatar.size >= 2) {

                        Glide.with(context)
                            .load(avatar[1])
                            .apply(options)
                            .into(offerBind.tx2Img)

                        offerBind.tx2Img.visibility = View.VISIBLE
                    }

                    if (avatar. size >= 3) {

                        Glide.with(context)
                            .load(avatar[2])
                            .apply(options)
                            .into(offerBind.tx3Img)
                        offerBind.tx3Img.visibility = View.VISIBLE
                    }


                    // The task count sits inside the avatar block, so it appears only when at
                    // least one avatar exists and get_task_sum is above zero.
                    if (offer.get_task_sum > 0) {

                        offerBind.taskNum.visibility = View.VISIBLE
                        offerBind.taskNum.text = offer.get_task_sum.toString()
                    } else {
                        offerBind.taskNum.visibility = View.GONE
                    }

                    offerBind.rlTx.visibility = View.VISIBLE
                } else {
                    offerBind.rlTx.visibility = View.GONE
                }

                val tags = offer.task_label_icon_res
                // Tags work like avatars: at most three entries from task_label_icon_res, each
                // with an icon and a name. llTag2 and llTag3 are made visible only when that many
                // tags exist, and llTag hides when the list is empty.
                if (tags.isNotEmpty()) {

                    offerBind.llTag1.visibility = View.VISIBLE

                    Glide.with(context)
                        .load(tags[0].icon)
                        .into(offerBind.ivtag1)
                    offerBind.tvTag1.text = tags[0].name
                    if (tags.size > 1) {
                        offerBind.llTag2.visibility = View.VISIBLE
                        Glide.with(context)
                            .load(tags[1].icon)
                            .into(offerBind.ivtag2)
                        offerBind.tvTag2.text = tags[1].name
                    }

                    if (tags.size > 2) {

                        offerBind.llTag3.visibility = View.VISIBLE
                        Glide.with(context)
                            .load(tags[2].icon)
                            .into(offerBind.ivtag3)
                        offerBind.tvTag3.text = tags[2].name
                    }

                    offerBind.llTag.visibility = View.VISIBLE
                } else {

                    offerBind.llTag.visibility = View.GONE
                }
                // Each listener captures its own loop's offer, so tapping a row opens that row's
                // task.
                offerBind.rlRoot.setOnClickListener { onOfferClicked(this, offer) }
            }
        }
    }

    override fun getMaxWidth(): Int {
        // The width cap is 90% of the app width; for example, 1080 px gives 972.
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    override fun getMaxHeight(): Int {
        // The height cap is the full app height.
        return (XPopupUtils.getAppHeight(ctx) * 1.0f).toInt()
    }

    companion object {

        /**
         * A shared slot for one dialog instance, read and written only through getDialog and
         * setDialog.
         */
        @SuppressLint("StaticFieldLeak")
        private var dialog: NotCallbackRecommendDialog? = null

        /**
         * The close path reports 1 and then dismisses. JvmStatic lets Java call it without going
         * through Companion.
         */
        @JvmStatic fun onCloseClicked(s: NotCallbackRecommendDialog) {
            s.call.invoke(1)
            s.dismiss()
        }

        /**
         * The row path logs the click, dismisses, and reports 1. It then launches the task with
         * the application instance as context and the offer's type, no, package_name, name, icon
         * and reward.
         */
        fun onOfferClicked(s: NotCallbackRecommendDialog, bean: OfferBean) {
            EventTracker.trackEvent("offer_click_huido")
            s.dismiss()
            s.call.invoke(1)
            TaskNavigator.openTask(
                TaskAppCompanion.getInstance(),
                bean.type,
                bean.no,
                bean.package_name,
                bean.name,
                bean.icon,
                bean.reward
            )
        }

        fun getDialog(): NotCallbackRecommendDialog? {
            return dialog
        }

        fun setDialog(dialog: NotCallbackRecommendDialog?) {
            Companion.dialog = dialog
        }
    }

}
