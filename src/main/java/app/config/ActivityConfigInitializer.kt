package app.config

import android.app.Activity
import android.content.Intent
import startup.ConfigInitializer

/**
 * The push set-up as MainActivity runs it: the channel on create, and the tap report for the
 * intent it was opened (or re-opened) with. Same work as [ConfigInitializer], from a screen.
 */
object ActivityConfigInitializer {

    @JvmStatic
    fun init(activity: Activity) {
        ConfigInitializer.init(activity.applicationContext)
    }

    @JvmStatic
    fun handleIntent(intent: Intent?) {
        ConfigInitializer.handleIntent(intent)
    }
}
