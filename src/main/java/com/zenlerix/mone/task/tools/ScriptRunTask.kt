/*
 * Runnable that, when run, performs one WebView or ad action chosen by mode, as listed in its
 * KDoc.
 */
package com.zenlerix.mone.task.tools

import ads.AdManager
import com.zenlerix.mone.task.api.CommonApiRouter

/**
 * JavaScript脚本执行任务
 * @param bridge WebView桥接对象
 * @param mode 执行模式
 *   0 - 执行 showAdsStatus 脚本
 *   1 - 交给桥接对象处理
 *   2 - 在 gameScene 场景下执行回调
 *   其他 - 执行 userReward 脚本后在 gameScene 场景下执行回调
 */
class ScriptRunTask(
    private val bridge: WebViewBridge,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // String.format with no arguments returns the script text unchanged.
                bridge.evaluateScript(
                    js = String.format("javascript:showAdsStatus()"),
                    type = CommonApiRouter(25)
                )
            }
            1 -> {
                WebViewBridge.handle(bridge)
            }
            2 -> {
                AdManager.getInstance()!!
                    .show("gameScene", ScriptCallback(bridge, 1))
            }
            else -> {
                // The reward script is loaded before the ad is shown, and this branch passes 0 to
                // ScriptCallback where mode 2 passes 1.
                bridge.loadScript("javascript:userReward({type:\"1\",status:\"4\"})")
                AdManager.getInstance()!!
                    .show("gameScene", ScriptCallback(bridge, 0))
            }
        }
    }
}
