/*
 * Routes clicks by actionType, fixed at construction: 0 closes the activity, 1 opens the cash
 * group URL, and any other value calls onBottomClick.
 */
package com.zenlerix.mone.task.act.new_recharge

import android.view.View
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.tools.OfferHelper

class ActionClickListener(
    private val activity: OfferNewRechargeActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> activity.finish()
            1 -> OfferHelper.openUrl(
                activity,
                TaskStateHolder.getInfo().value!!.cash_group_url
            )
            else -> activity.onBottomClick()
        }
    }
}
