/*
 * A click listener whose mode picks its action. Mode 0 logs a tracking event and then starts a
 * cashout through the owner. Any other mode opens CoinHistoryActivity.
 */
package com.zenlerix.mone.task.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import com.zenlerix.mone.task.act.CoinHistoryActivity
import com.zenlerix.mone.task.tools.EventTracker

class CashoutClickListener (
    val owner : CashoutFragment ,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                EventTracker.trackEvent("cashout_click_moneynormal")
                owner.startCashout()
            }
            else -> {
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context at click time.
                val context: Context = owner.requireContext()
                val intent = Intent(context, CoinHistoryActivity::class.java)
                context.startActivity(intent)

            }
        }
    }

}
