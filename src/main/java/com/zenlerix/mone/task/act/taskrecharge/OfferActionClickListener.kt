/*
 * Click handler whose behaviour is fixed by the action code given at construction: 0 closes the
 * activity, 1 applies its stored state, and any other value logs a tracking event and opens the
 * cash group URL.
 */
package com.zenlerix.mone.task.act.taskrecharge

import android.view.View
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.OfferHelper

class OfferActionClickListener(val activity: OfferRechargeActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }

            1 -> {
                OfferRechargeActivity.applyStoredState(activity)
            }

            else -> {
                EventTracker.trackEvent("Offer_click_kefu")
                // The !! throws if msgNumber has not been set.
                OfferHelper.openUrl(activity, TaskStateHolder.info.msgNumber!!.cash_group_url)
            }
        }
    }
}
