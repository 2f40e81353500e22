/*
 * Watches scrolling of the task step image list. Any drag hides constrainMask and stores false
 * under is_sweep_25 in MMKV, and coming to rest at the bottom after a downward scroll reports a
 * scroll-depth event. onScrolled keeps the last dy so the idle check knows which way the list last
 * moved.
 */
package com.zenlerix.mone.task.act.new_recharge

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlerix.mone.task.databinding.LayoutTaskStepImgsBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.tencent.mmkv.MMKV

class RechargeScrollListener(
    private val binding: LayoutTaskStepImgsBinding
) : RecyclerView.OnScrollListener() {

    private var lastDy = 0  // 保存最近一次滑动的 dy

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> Log.d("Scroll", "停止滑动")
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                Log.d("Scroll", "正在拖动")
                binding.constrainMask.visibility = View.GONE
                MMKV.defaultMMKV().putBoolean("is_sweep_25", false)
            }
            RecyclerView.SCROLL_STATE_SETTLING -> Log.d("Scroll", "惯性滑动")
        }

        // Fires on every stop at the bottom whose last step moved down, so it can repeat if the
        // user scrolls away and back.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            !recyclerView.canScrollVertically(1) &&
            lastDy > 0) {
            EventTracker.trackEvent("recharge8_scroll_depth")
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 记录最近一次滑动方向/距离
        lastDy = dy
    }
}
