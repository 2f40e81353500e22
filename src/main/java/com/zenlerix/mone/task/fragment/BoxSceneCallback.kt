/*
 * A two-stage callback for the boxScene rewarded ad. Mode 0 shows a loading dialog and asks
 * AdManager for the ad, passing a fresh instance in mode 1. That instance forwards the integer
 * result, together with the same videoAdsConfig, to owner.onAdRewardResult.
 */
package com.zenlerix.mone.task.fragment

import ads.AdManager
import androidx.fragment.app.FragmentActivity
import com.zenlerix.mone.task.bean.VideoAdsConfig
import com.zenlerix.mone.task.dialog.LoadingDialog

class BoxSceneCallback (
    val owner : OfferFragment ,
    val videoAdsConfig: VideoAdsConfig ,
    val mode: Int,
): (Int) -> Unit    {
    override fun invoke(data: Int) {
        // Mode 0 ignores data, and any mode other than 0 acts as mode 1.
        when (mode) {
            0 -> {
                // 显示加载框并播放激励视频，结果交给模式 1 处理
                val activity: FragmentActivity = owner.requireActivity()
                LoadingDialog.show(activity)
                // The safe call means nothing is requested when getInstance returns null.
                AdManager.getInstance()?.showRewardedAd("boxScene", BoxSceneCallback(owner, videoAdsConfig, 1))
            }
            else -> owner.onAdRewardResult(videoAdsConfig, data)
        }
    }
}
