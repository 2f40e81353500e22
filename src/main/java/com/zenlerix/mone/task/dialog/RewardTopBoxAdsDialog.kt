/*
 * Shows a reward amount with a close button and a watch-ad card, sized to 90% of the app width.
 * The close button only dismisses. The ad card shows LoadingDialog over the activity, dismisses,
 * and hands control to the caller through call(0). The companion keeps one shared instance, and
 * its getter throws when none is set.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.databinding.DialogRewardTopBoxAdsBinding

class RewardTopBoxAdsDialog(
    ctx: FragmentActivity,
    private val reward: Int,
    val call: (Int) -> Unit,

    ) : CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward_top_box_ads
    }

    /**
     * The activity is kept as an Activity so that LoadingDialog.show can use it.
     */
    private val ctx: Activity = ctx
    private lateinit var bind: DialogRewardTopBoxAdsBinding

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    override fun onCreate() {
        bind = DialogRewardTopBoxAdsBinding.bind(popupImplView)

        bind.tvMoney.text = "+$reward"

        bind.imgClose.setOnClickListener {
            dismiss()
        }
        bind.cardAds.setOnClickListener {
            // The loading overlay is shown before the popup closes and before the caller is
            // called.
            LoadingDialog.show(ctx)

            dismiss()
            call(0)
        }

    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        internal var dialog: RewardTopBoxAdsDialog? = null

        /**
         * The !! throws a NullPointerException if setDialog was never called with an instance or
         * was last called with null.
         */
        @JvmStatic
        fun getDialog(): RewardTopBoxAdsDialog = dialog!!

        @JvmStatic
        fun setDialog(dialog: RewardTopBoxAdsDialog?) {
            Companion.dialog = dialog
        }

        /** The close button (DialogClickListener kind 0). */
        @JvmStatic
        fun onCloseClick(dialog: RewardTopBoxAdsDialog) = dialog.dismiss()

        /** The watch-ad button (DialogClickListener kind 1): loading overlay, then the caller plays the ad. */
        @JvmStatic
        fun onClaimClick(dialog: RewardTopBoxAdsDialog) {
            LoadingDialog.show(dialog.ctx)
            dialog.dismiss()
            dialog.call(0)
        }
    }
}
