package com.zenlerix.mone.task.tools

import android.app.Activity
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import com.zenlerix.mone.task.dialog.JsResultCallback

/**
 * The "kkxjs" JavaScript bridge of the H5 game and web pages shown in WebViewActivity.
 *
 * The page calls the @JavascriptInterface methods (on the WebView's bridge thread; the work is moved to the main
 * thread): it asks for a rewarded video of the "gameScene" ad placement, asks the app to refresh its ad state, or
 * closes itself. The app answers by running the page's functions: showAdsStatus() to redraw the ad state,
 * userReward({type, status}) for the state of a reward, or a callback the page named.
 */
class WebViewBridge(@JvmField val act: Activity, @JvmField val webView: WebView) {

    // ---- called by the page ----

    // Plays a gameScene rewarded video
    @JavascriptInterface
    fun showAd() {
        runOnUi(ScriptRunTask(this, 2))
    }

    // Marks the page's reward as pending (userReward status 4), then plays a gameScene rewarded video
    @JavascriptInterface
    fun showRewardAd() {
        runOnUi(ScriptRunTask(this, 3))
    }

    // Plays a gameScene rewarded video, then answers through the page function named by script, with args
    @JavascriptInterface
    fun showAdWithCallback(script: String, args: String) {
        runOnUi(GameSceneTask(this, script, args, 0))
    }

    // Lets the page redraw its ad state (runs the page's showAdsStatus())
    @JavascriptInterface
    fun refreshAdsStatus() {
        runOnUi(ScriptRunTask(this, 0))
    }

    // Closes the page
    @JavascriptInterface
    fun close() {
        runOnUi(ScriptRunTask(this, 1))
    }

    // ---- used by the app ----

    // Runs js in the page and hands its result (JSON text) to type
    fun evaluateScript(js: String, type: (String) -> Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = JsResultCallback(type, 1) as ValueCallback<String>
        runOnUi { webView.evaluateJavascript(js, callback) }
    }

    // Runs a "javascript:..." url in the page, without a result
    fun loadScript(js: String) {
        runOnUi { webView.loadUrl(js) }
    }

    private fun runOnUi(task: Runnable) {
        if (act.isFinishing || act.isDestroyed) return
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else act.runOnUiThread(task)
    }

    companion object {

        // The page asked to close: its activity finishes
        @JvmStatic
        fun handle(bridge: WebViewBridge) {
            if (!bridge.act.isFinishing) bridge.act.finish()
        }
    }
}
