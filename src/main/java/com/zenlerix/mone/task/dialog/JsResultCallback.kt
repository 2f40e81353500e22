/*
 * Handles a WebView script result by type: 0 scrolls the WebView by a height, other types pass the
 * text to a (String?) -> Unit target; a mismatched target makes the cast throw.
 */
package com.zenlerix.mone.task.dialog

import android.webkit.ValueCallback
import android.webkit.WebView
import com.zenlerix.mone.task.tools.ViewFinder
import runnables.ScrollRunnable

class JsResultCallback(target: Any,type:Int) : ValueCallback<Any> {
    @JvmField
    val target : Any
    @JvmField
    val type :Int

    init {
        this.target = target
        this.type = type
    }

    override fun onReceiveValue(value: Any?) {
        when(type){
            0 -> {
                val webView = target as WebView
                val v = value as String?
                try {
                    // The result arrives as JSON text, so quotes are stripped before parsing:
                    // "\"812.5\"" gives 812, non-numeric text gives 0 and scrolls nothing, and a
                    // null result throws inside the try and is ignored.
                    val height = v!!.removeSurrounding("\"")
                    val i = height.toFloatOrNull()?.toInt() ?: 0
                    if (i > 0) {
                        webView.post(ScrollRunnable(i,4,webView))
                    }

                }catch (e:Exception){

                }
            }
            else -> {
                val call  = target as (String?) -> Unit
                val value1 = value as String?
                ViewFinder.logWithTag("xxxxx","evaluateJavaScriptAndCallback(), $value1")
                call.invoke(value1)
            }
        }

    }

}
