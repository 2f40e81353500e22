package com.zenlerix.mone.task.tools

import ads.AdManager

/**
 * 在 gameScene 场景下交给 AdManager 执行回调的任务
 * @param bridge WebView桥接对象
 * @param script 传给回调的第一个字符串
 * @param args 传给回调的第二个字符串
 * @param mode 回调模式
 *   0 - 以模式 0 创建回调
 *   其他 - 以模式 1 创建回调
 */
class GameSceneTask(
    private val bridge: WebViewBridge,
    private val script: String,
    private val args: String,
    private val mode: Int
) : Runnable {
    override fun run() {
        // Only 0 keeps callback mode 0; every other value, negatives included, maps to mode 1.
        when (mode) {
            0 -> {
                // getInstance()!! throws if no AdManager instance exists.
                AdManager.getInstance()!!
                    .show("gameScene", GameSceneCallback(bridge, script, args, 0))
            }
            else -> {
                AdManager.getInstance()!!
                    .show("gameScene", GameSceneCallback(bridge, script, args, 1))
            }
        }
    }
}
