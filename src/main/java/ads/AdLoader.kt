package ads

import android.util.Log

/**
 * Fetches an ad for a request through the mediation SDK. The LevelPlay stand-in in this build has
 * no ad network behind it, so every load ends without fill unless a test's own call sets [fill].
 */
class AdLoader {

    /** Whether an ad was filled for [request]'s scene. */
    fun load(request: AdRequest): Boolean {
        if (!fill) Log.e("AdLoader", "no fill for ${request.scene}: no ad network")
        return fill
    }

    companion object {
        /** Whether loads fill (an ad is shown and watched to its reward); only a test's own call sets it. */
        @JvmField
        var fill = false
    }
}
