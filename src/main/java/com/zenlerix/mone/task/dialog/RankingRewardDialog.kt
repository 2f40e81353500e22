/*
 * Shows a centered popup, as large as the app, that announces the user's rank with the rank
 * highlighted inside the message and the bonus shown as the reward. Opening it logs an event. The
 * receive button logs another event, closes the popup and then calls call with an empty string,
 * while the close icon only dismisses it.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.databinding.DialogRankingRewardBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.SpanHelper
import app.res.LayoutRes
import app.res.StringIds

class RankingRewardDialog(
    val ctx: Context,
    val rank: String,
    val bonus: String,
    val call: (String) -> Any?
) :
    CenterPopupView(ctx) {

    private lateinit var bind: DialogRankingRewardBinding
    /**
     * Both limits use the whole app width and height, so the popup can be as large as the app.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 1f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(ctx) * 1f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return LayoutRes.dialog_ranking_reward
    }

    override fun onCreate() {
        bind = DialogRankingRewardBinding.bind(popupImplView)
        EventTracker.trackEvent("refer_ex_prize")
        bind.apply {
            val fullText =
                tvMsg.context.getString(StringIds.you_landed_s, rank)
            val spannable = SpannableString(fullText)
            // The rank is formatted into the message and also passed to SpanHelper as the text to
            // color. For rank "3", the formatted string and "3" are both handed over along with
            // the green color.
            val number = rank
            val color = Color.parseColor("#1CA624")
            SpanHelper.applyHighlight(
                spannable,
                fullText,
                number,
                color
            )
            tvMsg.text = spannable
            tvReward.text = bonus
            flReceive.setOnClickListener {
                EventTracker.trackEvent("refer_click_prizereceive")
                dismiss()
                call.invoke("")
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }


    companion object {
        @SuppressLint("StaticFieldLeak")
        var dialog: RankingRewardDialog? = null

        /** The receive button (RankingRewardClickListener kind 0): claims the reward. */
        @JvmStatic
        fun onReceiveClick(dialog: RankingRewardDialog) {
            // Repeats the receive button's steps in the same order: event, dismiss, then callback.
            EventTracker.trackEvent("refer_click_prizereceive")
            dialog.dismiss()
            dialog.call.invoke("")
        }
    }
}
