/*
 * Reports a task revenue value, posted by the socket message handler for type 133, in two places:
 * to Adjust as a USD revenue event and to Firebase Analytics as a Cashout_expense event.
 */
package com.zenlerix.mone.task.socket

import android.os.Bundle
import android.text.TextUtils
import app.res.TaskAppCompanion
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenlerix.mone.task.act.TaskStateHolder

class RevenueTrackingTask(revenue:SocketBean.TaskRevenue):Runnable {
    private val revenue = revenue


    override fun run() {
        if (revenue.task_currency != null) {
            val task_currency = revenue.task_currency
            if (!TextUtils.isEmpty(task_currency)) {
                val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                adjustEvent.setRevenue(task_currency!!.toDouble(), "USD")
                Adjust.trackEvent(adjustEvent)
                // Create a bundle object with event parameters
                val bundle = Bundle()
                bundle.putString("income", task_currency)
                // The uid parameter is added only when combined info is present.
                if (TaskStateHolder.info.combined != null) {
                    bundle.putString("uid", TaskStateHolder.info.combined!!.uid.toString())
                }
                // Log the event using Firebase Analytics
                FirebaseAnalytics.getInstance(TaskAppCompanion.context()).logEvent("Cashout_expense", bundle)
            }
        }
    }
}
