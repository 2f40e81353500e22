package com.zenlerix.mone.task.tools

import org.json.JSONObject

/**
 * Hears the end of a gameScene rewarded video the page asked for with a callback (see [GameSceneTask]) and
 * answers through the page function named [script]: script(args, result), result being AdManager's answer
 * (4 when the video was watched to its reward, -1 when there was no ad).
 * mode 0: the page hears every result; mode 1: only a watched video.
 */
class GameSceneCallback(
    private val bridge: WebViewBridge,
    private val script: String,
    private val args: String,
    private val mode: Int
) : (Int) -> Any? {
    override fun invoke(result: Int): Any? {
        if (mode != 0 && result != 4) return Unit
        if (script.isBlank()) return Unit
        bridge.loadScript("javascript:$script(${JSONObject.quote(args)},$result)")
        return Unit
    }
}
