/*
 * Turns incoming FCM messages into system notifications and stores refreshed registration tokens.
 * onMessageReceived takes the title and body from the notification payload first, then from the
 * data map. It drops messages with no body and stops if the user has disabled notifications.
 * Otherwise it builds a tap intent to MainActivity that carries every data entry as an extra.
 */
package com.zenlerix.mone.task.push

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.MainActivity
import com.zenlerix.mone.task.tools.ViewFinder
import startup.ConfigInitializer
import startup.FcmTokenManager
import kotlin.random.Random

class AppFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val notification = message.notification

        // The title falls back to data "title", then to the app name, so it is never null.
        val title = notification?.title
            ?: data["title"]
            ?: getString(R.string.app_name)

        // Without any body text, the message is dropped and no notification is shown.
        val body = message.notification?.body
            ?: data["body"]
            ?: data["content"]
            ?: return

        ConfigInitializer.init(this)

        val notificationHelper = NotificationManagerCompat.from(this)
        if (!notificationHelper.areNotificationsEnabled()) {
            ViewFinder.log("FCM", "notifications disabled")
            return
        }

        val intent = Intent(this, MainActivity::class.java).apply {
            // If MainActivity is already on top, it receives this intent through onNewIntent
            // instead of as a new instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("from_fcm", true)
            for ((key, value) in data) {
                putExtra(key, value)
            }
            data["uwid"]?.let {
                putExtra("uwid", it)
            }
        }

        // One random value serves as both the PendingIntent request code and the notification id.
        // A new message then neither replaces an earlier notification nor overwrites its extras
        // through FLAG_UPDATE_CURRENT.
        val requestCode = Random.nextInt()
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // On Android 8 and later, the notification appears only if a channel with this id exists.
        val notificationBuilder = NotificationCompat.Builder(this, "fcm_default_channel").apply {
            setSmallIcon(R.mipmap.ic_sm_coin)
            setContentTitle(title)
            setContentText(body)
            setStyle(NotificationCompat.BigTextStyle().bigText(body))
            setAutoCancel(true)
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_HIGH
        }.build()

        notificationHelper.notify(requestCode, notificationBuilder)
    }

    override fun onNewToken(token: String) {
        ViewFinder.log("FCM", "onNewToken")
        // The new token is handed to FcmTokenManager for storage.
        FcmTokenManager.saveToken(token)
    }
}
