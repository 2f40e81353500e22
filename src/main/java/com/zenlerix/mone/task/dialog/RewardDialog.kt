/*
 * Shows the reward just earned, with an optional extra-reward ad card, an optional
 * remaining-reward row, and a progress bar toward cash-out or unlock. Most inputs are companion
 * fields set through static setters. onCreate reads them once, and they keep their values across
 * dialogs until overwritten, so they must be set before the popup is shown. onCreate also reads
 * the user info and unlock progress from TaskStateHolder and chooses among three progress modes:
 * success against complete, an unfinished download-unlock task, or balance against first_jf. A
 * check_version_flag of 1 hides that area. Confirm tracks an event, dismisses and calls call(0);
 * the ad card plays an ad and, on code 4, sends a request built from no before calling back.
 */
package com.zenlerix.mone.task.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.api.ApiCallLambda
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.bean.UnLockProgress
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.databinding.DialogRewardBinding
import com.zenlerix.mone.task.tools.ActivityHelper
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ViewFinder
import app.dispatch2.ResponseCallback

/**
 * call receives 0 on every shown path, and its return value is ignored; reward is only displayed.
 */
class RewardDialog(
    private val ctx: Activity,
    private val reward: Int,
    val call: (Int) -> Any?,

    ) : CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward
    }

    private lateinit var bind: DialogRewardBinding

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    override fun onCreate() {
        bind = DialogRewardBinding.bind(popupImplView)
        ViewFinder.log("DialogReward = " + ctx.javaClass.simpleName)
        // 事件跟踪：奖励弹窗曝光
        EventTracker.trackEvent("reward_ex")

        // The tracked event follows the same remainReward test that picks the button label below.
        bind.tvConfirm.setOnClickListener {
            // 事件跟踪：点击领取按钮
            if (remainReward > 0) {
                EventTracker.trackEvent("task_click_rewardcontiune")
            } else {
                EventTracker.trackEvent("reward_click_receive")
            }
            // The dialog is dismissed before call(0), so the caller's follow-up starts while the
            // popup closes.
            dismiss()
            call(0)
        }

        bind.tvMoney.text = "+$reward"
        bind.tvExtraReward.text = "+$extraReward"
        // An extraReward of 0 or less hides the ad card.
        bind.cardAds.visibility =
            if (extraReward > 0) View.VISIBLE else View.GONE

        ViewFinder.log("remainReward = $remainReward")
        bind.llRemainCoin.visibility =
            if (remainReward > 0) View.VISIBLE else View.GONE
        bind.remainCoin.text = "$remainReward"

        if (remainReward > 0) {
            bind.tvConfirm.text = ctx.getString(R.string.continue_earning)
        } else {
            bind.tvConfirm.text = ctx.getString(R.string.ok)
        }
        // If the user info is null, neither branch runs and the hint, progress bar and icon keep
        // their layout defaults.
        val response = TaskStateHolder.getInfo().value as UserInfoBean?
        if (response != null && response.check_version_flag == 1) {
            bind.tvHint.visibility = View.GONE
            bind.frameLayout2.visibility = View.GONE
            bind.imgMon.visibility = View.GONE
        } else if (response != null) {
            val percent: Int
            val tvProgressText: String?

            if (complete != 0) {
                // Long arithmetic keeps success * 100 from overflowing an Int. For example, 3 of
                // 20 gives 15, which the floor below lifts to 30.
                val completeNew = success * 100L / complete
                val c = completeNew.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
                percent = c.coerceAtLeast(30)
                val hintTemplate = ctx.getString(R.string.to_cashout_immediately)
                val money = response.money_fuhao_res + money
                bind.tvHint.text = String.format(hintTemplate, money)
                tvProgressText = null
            } else {
                val unLockProgress = TaskStateHolder.getUnlockProgress().value as UnLockProgress?

                val isTask = unLockProgress != null &&
                        unLockProgress.download_completed in 0..<unLockProgress.download_condition

                if (isTask) {
                    // total is at least 1 so that the division cannot hit zero, and completed is
                    // capped at total.
                    val total = unLockProgress.download_condition.coerceAtLeast(1)
                    val completed = unLockProgress.download_completed.coerceAtMost(total)

                    // For example, 2 of 5 gives 40%, while 0 of 5 gives 0, which is lifted to the
                    // 20% floor.
                    percent = ((completed * 100L / total).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()).coerceAtLeast(20)
                    // With 2 of 5 done, 3 downloads remain, and the unlock hint shows that count.
                    val remainCondition = (unLockProgress.download_condition - completed).coerceAtLeast(0)

                    bind.tvHint.text = if (remainCondition > 0) {
                        ctx.getString(R.string.unlock_high_after_remaining, remainCondition)
                    } else {
                        ctx.getString(R.string.unlock_high_unlocked)
                    }

                    val statusText = ctx.getString(
                        R.string.s_offer,
                        "${completed}/${unLockProgress.download_condition}"
                    )
                    tvProgressText = statusText
                    if (percent < 100) {
                        bind.imgMon.setImageResource(R.mipmap.lock_green)
                    } else {
                        bind.imgMon.setImageResource(R.mipmap.unlock_green)
                    }
                } else {
                    // A first_jf of 0 is treated as 1 to avoid dividing by zero. For example, a
                    // balance of 50 against 200 gives 25%, and 10 against 200 gives 5%, which is
                    // lifted to 20%.
                    val firstJf = if (response.first_jf == 0) 1 else response.first_jf
                    val rawPercent = (response.balance * 100L / firstJf)
                        .coerceIn(0L, Int.MAX_VALUE.toLong())
                    percent = rawPercent.toInt().coerceAtLeast(20)

                    val hintTemplate = ctx.getString(R.string.to_cashout_immediately)
                    val moneyText = response.run {
                        money_fuhao_res + first_money
                    }
                    bind.tvHint.text = String.format(hintTemplate, moneyText)
                    tvProgressText = null
                }
            }

            // progressBar 动画
            val animator = ObjectAnimator.ofInt(bind.progressBar, "progress", 0, percent)
            animator.duration = 1000
            animator.interpolator = LinearInterpolator()
            animator.start()

            // tvProgress 文字
            if (complete != 0) {
                bind.tvProgress.text = "$success/$complete"
            } else if (tvProgressText != null) {
                bind.tvProgress.text = tvProgressText
            } else {
                findViewById<TextView>(R.id.tvProgress)!!.text = "$percent%"
            }
        }

        bind.cardAds.setOnClickListener {
            // Ad result codes other than 4 and -1 leave the dialog open and do nothing.
            ads.AdManager.getInstance()!!.showAd("extraCoinScene") { code: Int ->
                when (code) {
                    4 -> {
                        // On the claim path, the callback runs call(0) before dismiss, the reverse
                        // of the confirm button's order.
                        ApiClient.performRequest(
                            ApiCallLambda(no, 21),
                            true,
                            ResponseCallback({ _: BaseResponse<*> ->
                                call(0)
                                dismiss()
                            }, 29)
                        )
                    }

                    // -1 means the ad could not be shown
                    -1 -> {
                        Toast.makeText(ctx, ctx.getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                }
            }
        }
        ActivityHelper.attach(ctx)
    }


    companion object {

        /**
         * These fields are static, so every RewardDialog shares them. A caller that does not reset
         * complete, for example, gets the value left by the previous dialog, and complete at 0 is
         * what selects the unlock and balance modes.
         */
        private var extraReward = 0
        private var money: Float = 0F
        private var no = ""

        @SuppressLint("StaticFieldLeak")
        internal var dialog: RewardDialog? = null
        private var success = 0
        private var complete = 0
        private var remainReward: Int = 0
        private var showAds: Boolean = false

        fun setExtraReward(
            extraReward: Int,
        ) {
            this.extraReward = extraReward
        }

        fun setSuccess(success: Int) {
            this.success = success
        }

        fun setComplete(complete: Int) {
            this.complete = complete
        }

        fun setMoney(money: Float) {
            this.money = money
        }

        fun setNo(no: String) {
            this.no = no
        }

        fun setRemainReward(remainingTimes: Int) {
            this.remainReward = remainingTimes
        }

        fun setShowAds(showAds: Boolean) {
            this.showAds = showAds
        }

        /** The confirm button: closes the dialog and lets the caller go on. */
        @JvmStatic
        fun onRewardClick(dialog: RewardDialog) {
            dialog.dismiss()
            dialog.call(0)
        }

        /** Result of the extra-coin ad: 4 claims the extra reward, -1 means no ad could be shown. */
        @JvmStatic
        fun onAdResult(dialog: RewardDialog, code: Int) {
            when (code) {
                // This mirrors the listener's ad callback; other codes are ignored.
                4 -> ApiClient.performRequest(ApiCallLambda(no, 21), true, ResponseCallback(ResultCallback(dialog, 1), 29))
                -1 -> {
                    Toast.makeText(dialog.ctx, dialog.ctx.getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }
        }

        /** The extra reward was granted. */
        @JvmStatic
        fun onRewardResponse(dialog: RewardDialog, response: BaseResponse<*>) {
            // The response content is not read; any reply counts as granted.
            dialog.call(0)
            dialog.dismiss()
        }

    }
}
