package startup

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.tencent.mmkv.MMKV
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.TaskParamCallback
import com.zenlerix.mone.task.tools.ResultHandler
import com.zenlerix.mone.task.tools.ViewFinder

/**
 * The device's push token: asked of Firebase Messaging (or handed in by onNewToken), kept in MMKV
 * and sent to the backend (`oe/me_id_token`, with the user's token) once a user is logged in.
 */
object FcmTokenManager {

    private const val KEY_FCM_TOKEN = "fcm_token"

    /** Asks Firebase for the current push token and saves it; without Play services the ask fails and is logged. */
    @JvmStatic
    fun init(context: Context) {
        ViewFinder.log("FCM", "requesting token for ${context.packageName}")
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                if (!token.isNullOrEmpty()) saveToken(token)
            } else {
                ViewFinder.log("FCM", "token request failed: ${task.exception?.message}")
            }
        }
    }

    /** Stores [token] and, when a user is logged in, uploads it. */
    @JvmStatic
    fun saveToken(token: String) {
        MMKV.defaultMMKV().putString(KEY_FCM_TOKEN, token)
        if (MMKV.defaultMMKV().getString("token", "").isNullOrEmpty()) {
            ViewFinder.log("FCM", "token saved; upload waits for login")
            return
        }
        ApiClient.performRequest(TaskParamCallback(token, 5), true, ApiResponseHandler(ResultHandler(2), 10))
    }
}
