package ads

import android.util.Log

/**
 * Fetches an ad for a request through the mediation SDK. The LevelPlay stand-in in this build has
 * no ad network behind it, so every load ends without fill.
 */
class AdLoader {

    /** Whether an ad was filled for [request]'s scene. */
    fun load(request: AdRequest): Boolean {
        Log.e("AdLoader", "no fill for ${request.scene}: no ad network")
        return false
    }
}
