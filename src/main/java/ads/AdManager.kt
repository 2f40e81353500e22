package ads

import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Shows rewarded ads for the app's scenes. The callback gets 4 when the ad was watched to its reward
 * and -1 when there was no ad to show; callers then take their reward or no-ad path. Here no scene
 * gets an ad (see [AdLoader]), so every show answers -1, on the main thread, as an ad SDK does.
 */
class AdManager private constructor() {

    private val loader = AdLoader()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun show(scene: String, callback: (Int) -> Any?) {
        request(AdRequest(scene, callback))
    }

    fun showAd(scene: String, callback: (Int) -> Any?) {
        request(AdRequest(scene, callback))
    }

    fun showRewardedAd(scene: String, callback: (Int) -> Any?) {
        request(AdRequest(scene, callback))
    }

    private fun request(request: AdRequest) {
        val result = if (loader.load(request)) RESULT_REWARDED else RESULT_NO_AD
        if (result == RESULT_NO_AD) Log.e("AdManager", "ad not ready: ${request.scene}")
        mainHandler.post { request.callback(result) }
    }

    companion object {
        const val RESULT_NO_AD = -1
        const val RESULT_REWARDED = 4

        private val shared by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager? = shared
    }
}
