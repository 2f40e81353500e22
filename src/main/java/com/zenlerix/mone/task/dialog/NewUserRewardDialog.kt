/*
 * Shows a centred popup with a new user's reward. On creation it logs an event and reads the
 * shared user info from TaskStateHolder. It fills in the formatted reward amount and a consent
 * line whose privacy phrase is a clickable link, and it separately asks ApiClient for a
 * recommended channel whose icon it shows. The host's callback receives 0 when the privacy link
 * opens WebViewActivity, and 1 when the confirm button dismisses the popup. The binding is set in
 * onCreate, so showChannelImage and onGiftConfirm depend on onCreate having run.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.MainActivity
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.act.WebViewActivity
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.bean.ChannelImage
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.databinding.DialogNewUserRewardBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.MoneyFormatter
import com.zenlerix.mone.task.tools.SpanHelper
import com.zenlerix.mone.task.tools.ViewFinder

class NewUserRewardDialog(ctx: MainActivity, call: (Int) -> Unit) : CenterPopupView(ctx) {
    val ctx: Context = ctx
    val call: (Int) -> Unit = call

    private lateinit var bind: DialogNewUserRewardBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_reward
    }

    /**
     * Caps the popup at 90% of the app width, truncated: an app width of 1080 px gives 972 px.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    override fun onCreate() {
        bind = DialogNewUserRewardBinding.bind(popupImplView)
        EventTracker.trackEvent("login_ex_gift")
        ViewFinder.logTagged(
            "xxxxx--userInfo.value",
            TaskStateHolder.getInfo().value.toString()
        )
        // If no user info is present, the whole apply block is skipped and the amount, consent
        // text and button listener stay unset, but the channel request below still runs.
        val userInfo = TaskStateHolder.getInfo().value as UserInfoBean?

        userInfo?.apply {
            // A missing reward amount is shown as 0.0 after formatting.
            val newUserLocalMoney = userInfo?.new_user_local_money?.toDouble() ?: 0.0
            ViewFinder.log("newUserLocalMoney = $newUserLocalMoney")
            val tvMon: TextView = findViewById<TextView>(R.id.tvMon)!!
            tvMon.text =
                money_fuhao_res + MoneyFormatter.format(
                    newUserLocalMoney
                )

            val continueStr = context.getString(R.string.continuing_means)
            val privacyStr = context.getString(R.string.privacy_policy2)
            // The consent string is a format pattern whose placeholder takes the privacy phrase.
            // The same phrase is then found in the result so it can be highlighted in white and
            // made clickable.
            val formattedStr = String.format(continueStr, privacyStr)
            val fullText =
                SpanHelper.createHighlightedText(
                    context,
                    formattedStr,
                    privacyStr,
                    R.color.white
                )
            SpanHelper.setClickableSpan(context, fullText, privacyStr, {
                call.invoke(0)
                val bundle = Bundle()
                bundle.putString("url", "https://privacy.example/policy/")
                bundle.putString("title", context.getString(R.string.privacy_policy))
                context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                    putExtras(bundle)
                })
            })
            // Without LinkMovementMethod, taps would not reach the clickable span.
            bind.tvContinuing.movementMethod = LinkMovementMethod.getInstance()
            bind.tvContinuing.text = fullText
            // Dismisses first, then tracks two events and reports 1 to the callback.
            bind.tvGreat.setOnClickListener {
                dismiss()
                EventTracker.trackEvent("login_click_gift")
                EventTracker.trackEvent(
                    "login_click_gift_new",

                    )
                call.invoke(1)
            }
        }
        getRecommendChannel()
    }

    private fun getRecommendChannel() {
        ApiClient.executeRequest(
            { it.getRecommendChannel() },
            true
        ) { showChannelImage(it) }
    }

    /**
     * Makes the channel image view visible and loads the returned icon into it with Glide, using
     * the context given to the constructor.
     */
    fun showChannelImage(channelData: ChannelImage) {
        bind.imgChannel.visibility = View.VISIBLE
        Glide.with(ctx)
            .load(channelData.icon)
            .into(bind.imgChannel)
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        var dialog: NewUserRewardDialog? = null

        /** The gift's confirm button (ClickDispatcher kind 21). */
        @JvmStatic
        fun onGiftConfirm(dialog: NewUserRewardDialog) = dialog.bind.tvGreat.performClick()
    }

}
