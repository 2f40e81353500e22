package com.zenlerix.mone.task.tools

import ads.AdManager
import com.zenlerix.mone.task.bean.CplWatchVideoComplete
import org.greenrobot.eventbus.EventBus

/**
 * Hears the end of a gameScene rewarded video asked for by the page (see [ScriptRunTask]) and tells the page.
 * [result] is AdManager's answer: 4 when the video was watched to its reward, -1 when there was no ad.
 * mode 0: the page asked for a reward (showRewardAd): it gets userReward({type:"1",status}) with the result, and a
 * watched video counts toward the CPL game's events (CplWatchVideoComplete).
 * mode 1: a plain ad (showAd): the page redraws its ad state (showAdsStatus()).
 */
class ScriptCallback(
    private val bridge: WebViewBridge,
    private val mode: Int
) : (Int) -> Any? {
    override fun invoke(result: Int): Any? {
        when (mode) {
            0 -> {
                bridge.loadScript("javascript:userReward({type:\"1\",status:\"$result\"})")
                if (result == AdManager.RESULT_REWARDED) EventBus.getDefault().post(CplWatchVideoComplete())
            }
            else -> ScriptRunTask(bridge, 0).run()
        }
        return Unit
    }
}
