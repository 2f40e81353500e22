package com.zenlerix.mone.task.tools

/**
 * Hears the end of a gameScene rewarded video asked for by the page (see [ScriptRunTask]) and tells the page.
 * [result] is AdManager's answer: 4 when the video was watched to its reward, -1 when there was no ad.
 * mode 0: the page asked for a reward (showRewardAd): it gets userReward({type:"1",status}) with the result.
 * mode 1: a plain ad (showAd): the page redraws its ad state (showAdsStatus()).
 */
class ScriptCallback(
    private val bridge: WebViewBridge,
    private val mode: Int
) : (Int) -> Any? {
    override fun invoke(result: Int): Any? {
        when (mode) {
            0 -> bridge.loadScript("javascript:userReward({type:\"1\",status:\"$result\"})")
            else -> ScriptRunTask(bridge, 0).run()
        }
        return Unit
    }
}
