/*
 * Opens a RewardDialog after loading its static settings, in two forms. showReward turns ads off
 * and sets money, success, complete and extra reward to zero, while showRewardDetailed takes each
 * of these from the caller. Both skip a zero reward or a finishing or destroyed activity, and both
 * set the statics before building the dialog. They then store the dialog in RewardDialog.dialog,
 * show it without animation and call ActivityHelper.onPopupShown.
 */
package com.zenlerix.mone.task.dialog

import android.app.Activity
import com.lxj.xpopup.core.PopupInfo
import com.zenlerix.mone.task.tools.ActivityHelper
import com.zenlerix.mone.task.tools.ViewFinder

class RewardDialogHelper {

    companion object {

        @JvmStatic
        fun showReward(
            context: Activity, reward: Int, remainReward: Int,
            no: String, call: (Int) -> Any?
        ) {
            // A zero reward only logs and shows nothing.
            if (reward == 0) {
                ViewFinder.log("要发放的奖励 = 0 ，请检查业务逻辑")
                return
            }

            if (context.isDestroyed || context.isFinishing) return
            // Each static is set on every call, so values left by an earlier detailed call do not
            // carry into this one.
            RewardDialog.setShowAds(false)
            RewardDialog.setNo(no)
            RewardDialog.setMoney(0f)
            RewardDialog.setSuccess(0)
            RewardDialog.setComplete(0)
            RewardDialog.setExtraReward(0)
            RewardDialog.setRemainReward(remainReward)
            RewardDialog.dialog = RewardDialog(context, reward, call)
            val info = PopupInfo()
            info.hasShadowBg = true
            info.targetView = null
            info.popupStyle = 0
            info.isHasStatusBar = true
            info.isAnimationEnabled = false
            info.isDismissOnBackPressed = true
            // This form closes on a touch outside; the detailed form does not.
            info.isDismissOnTouchOutside = true
            RewardDialog.dialog!!.popupInfo = info
            RewardDialog.dialog!!.show()
            ActivityHelper.onPopupShown(context)
        }

        @JvmStatic
        fun showRewardDetailed(
            context: Activity, reward: Int, showAds: Boolean, extraReward: Int,
            remainReward: Int, success: Int, complete: Int, money: Float, no: String, call: (Int) -> Any?
        ) {
            if (reward == 0) {
                ViewFinder.log("要发放的奖励 = 0 ，请检查业务逻辑")
                return
            }
            // Both checks come before any static changes, so a rejected call leaves the previous
            // settings intact.
            if (context.isDestroyed || context.isFinishing) return

            RewardDialog.setMoney(money)
            RewardDialog.setShowAds(showAds)
            RewardDialog.setNo(no)
            RewardDialog.setExtraReward(extraReward)
            RewardDialog.setRemainReward(remainReward)
            RewardDialog.setSuccess(success)
            RewardDialog.setComplete(complete)

            RewardDialog.dialog = RewardDialog(context, reward, call)
            val info = PopupInfo()
            info.hasShadowBg = true
            info.targetView = null
            info.popupStyle = 0
            info.isHasStatusBar = true
            info.isAnimationEnabled = false
            info.isDismissOnBackPressed = true
            info.isDismissOnTouchOutside = false
            RewardDialog.dialog!!.popupInfo = info
            RewardDialog.dialog!!.show()
            ActivityHelper.onPopupShown(context)
        }

    }
}
