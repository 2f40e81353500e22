/*
 * Shows the user's rank and bonus in a centered popup, with both values highlighted in green
 * inside the formatted message. The OK button and handleClick both just dismiss it.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.databinding.DialogUserRankingBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.SpanHelper

class RankingDialog(
    ctx: FragmentActivity,
    val rank: String,
    val bonus: String,
    call: (Int) -> Any?
) : CenterPopupView(ctx) {

    val ctx: Context = ctx
    val call: (Int) -> Any? = call

    private lateinit var bind: DialogUserRankingBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_ranking
    }

    override fun getMaxWidth(): Int {
        // The width is 90% of the app width, and getMaxHeight allows the full app height, so tall
        // content can fill the screen vertically.
        return (XPopupUtils.getAppWidth(ctx!!) * 0.9f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(ctx!!) * 1.0f).toInt()
    }

    override fun onCreate() {
        bind = DialogUserRankingBinding.bind(popupImplView)
        EventTracker.trackEvent("refer_ex_week")

        // The color is parsed once and reused for both highlights.
        val color = Color.parseColor("#1CA624")
        bind.tvMsg.apply {
            // rank and bonus are passed as format arguments, so both appear in valueStr, where
            // applyHighlight looks for them by text.
            val valueStr = getContext().getString(R.string.you_secured_ss, rank, bonus)

            val ssb = SpannableString(valueStr)
            SpanHelper.applyHighlight(ssb, valueStr, rank, color)
            SpanHelper.applyHighlight(ssb, valueStr, bonus, color)

            text = ssb
        }

        // The OK tap only dismisses, just as handleClick does.
        bind.flOK.setOnClickListener { dismiss() }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var dialog: RankingDialog? = null
    }

    /** The OK button (ClickDispatcher kind 28). */
    fun handleClick() = dismiss()

}
