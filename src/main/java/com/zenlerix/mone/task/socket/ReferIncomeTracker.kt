/*
 * Reports a referral income amount from a TaskRevenue message to Adjust as USD revenue and to
 * Firebase Analytics as refer_income and purchase events. Nothing is sent when the amount is
 * empty, which is the TaskRevenue default.
 */
package com.zenlerix.mone.task.socket

import android.os.Bundle
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.bean.UserInfoBean

class ReferIncomeTracker(private val revenue: SocketBean.TaskRevenue): Runnable {
    override fun run() {
        if(revenue.task_currency != null) {
            val revenueString = revenue.task_currency
            if(!TextUtils.isEmpty(revenueString)) {
                //refer income to adjust
                val adjustEvent = AdjustEvent("1wxm9g")
                // Parsed as a decimal, so "0.35" gives 0.35 USD; a non-numeric string throws
                // before anything is sent.
                adjustEvent.setRevenue(revenueString!!.toDouble(), "USD")
                Adjust.trackEvent(adjustEvent)
                //refer income to firebase
                val bundle = Bundle()
                bundle.putString("income", revenueString)
                if(TaskStateHolder.info.msgNumber != null) {
                    // msgNumber, when set, must be a UserInfoBean or the cast throws.
                    bundle.putString("uid", "${(TaskStateHolder.info.msgNumber!! as UserInfoBean).uid}")
                }
                FirebaseAnalytics.getInstance(TaskApp.getAppContext()).logEvent("refer_income", bundle)
                // Set after refer_income is logged, for the purchase event, which also carries
                // income and uid.
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, revenueString.toDouble())
                FirebaseAnalytics.getInstance(TaskApp.getAppContext()).logEvent("purchase", bundle)
            }
        }
    }
}
