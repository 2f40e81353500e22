/*
 * Watches the recharge list's scrolling. Each drag hides the activity's mask and writes false to
 * an MMKV flag. When scrolling stops at the bottom after a downward move, a tracking event is
 * sent.
 */
package com.zenlerix.mone.task.act.recharge_step

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlerix.mone.task.tools.EventTracker
import com.tencent.mmkv.MMKV

class RechargeScrollListener(private val activity: OfferStepRechargeActivity) : RecyclerView.OnScrollListener() {
    /**
     * Delta from the latest onScrolled call; positive means moving toward the end.
     */
    private var lastDy = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.binding.constrainMask.visibility = View.GONE
            MMKV.defaultMMKV().putBoolean("is_sweep_27", false)
        }
        // Reached the bottom after scrolling down
        if (newState == 0 && !recyclerView.canScrollVertically(1) && lastDy > 0) {
            EventTracker.trackEvent("recharge10_scroll_depth")
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only the last delta is kept, for the idle check above.
        lastDy = dy
    }
}
