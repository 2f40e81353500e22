package com.zenlerix.mone.task.act.taskrecharge

import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.NormalDialog
import com.zenlerix.mone.task.dialog.RewardDialogHelper

/**
 * The dialog OfferRechargeActivity shows for a [DialogType] that its view model asks for:
 * a reward (closing it runs [onDone], which finishes the page once all steps are done),
 * the screenshots-submitted hint, or the loading dialog.
 */
object RechargeDialogHelper {

    fun show(activity: OfferRechargeActivity, viewModel: RechargeTaskViewModel, type: DialogType, onDone: () -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) return
        LoadingDialog.dismiss()
        when (type) {
            is CoinRewardAction -> {
                val offer = viewModel.offerEntity.value ?: return
                RewardDialogHelper.showReward(activity, type.coins, offer.reward - type.coins, offer.no) { onDone() }
            }
            is ScreenshotSubmittedAction ->
                NormalDialog.showHintDialog(activity, activity.getString(R.string.the_screenshot_has_been2)) { onDone() }
            is ShowLoadingAction -> LoadingDialog.show(activity)
            else -> Unit
        }
    }
}
