package runnables

import android.webkit.WebView

/** Main-thread step chosen by [kind] for [target], with [value] from the page's script. */
class ScrollRunnable(
    @JvmField val value: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            // Content height (CSS pixels) reported by the page: scroll so its end is in view
            4 -> {
                val webView = target as WebView
                val contentHeight = (value * webView.resources.displayMetrics.density).toInt()
                webView.scrollTo(0, maxOf(0, contentHeight - webView.height))
            }
        }
    }
}
