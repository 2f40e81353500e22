package startup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.tencent.mmkv.MMKV
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.TaskParamCallback
import com.zenlerix.mone.task.tools.ViewFinder

/**
 * Push set-up shared by the app, its screens and the messaging service: the channel that
 * AppFirebaseMessagingService posts to, and the report of a tapped push (the notification opens
 * MainActivity with `from_fcm` and, for cash-out pushes, the withdrawal's `uwid`).
 */
object ConfigInitializer {

    /** The channel AppFirebaseMessagingService builds its notifications on. */
    const val CHANNEL_ID = "fcm_default_channel"

    /** Creates the push channel once (Android 8+), with high importance as the pushes ask for. */
    @JvmStatic
    fun init(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        if (manager.getNotificationChannel(CHANNEL_ID) != null) return
        val name = context.applicationInfo.loadLabel(context.packageManager)
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH))
    }

    /**
     * For an intent that came from a push, reports the tap (`oe/click_notification` with its uwid)
     * once: the marker extra is removed so a later look at the same intent does not report again.
     */
    @JvmStatic
    fun handleIntent(intent: Intent?) {
        if (intent == null || !intent.getBooleanExtra("from_fcm", false)) return
        intent.removeExtra("from_fcm")
        val uwid = intent.getStringExtra("uwid")
        ViewFinder.log("FCM", "opened from push, uwid=$uwid")
        if (uwid.isNullOrEmpty()) return
        if (MMKV.defaultMMKV().getString("token", "").isNullOrEmpty()) return
        ApiClient.performRequest(TaskParamCallback(uwid, 3), true) { ok, _ ->
            ViewFinder.log("FCM", "click_notification reported: $ok")
        }
    }
}
