/*
 * Watches a RecyclerView's scroll state for the task step images layout. Every drag hides the
 * layout's constrainMask and writes is_sweep_25 as false to the default MMKV store. onScrolled
 * records the latest vertical delta, so when the list stops at the bottom after a downward move, a
 * scroll-depth event is tracked.
 */
package com.zenlerix.mone.task.act.taskrecharge

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlerix.mone.task.databinding.LayoutTaskStepImgsBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.tencent.mmkv.MMKV

class RechargeScrollListener(private val root: LayoutTaskStepImgsBinding) : RecyclerView.OnScrollListener() {
    /**
     * Last dy from onScrolled; a positive value means the final step moved toward the end of the
     * list.
     */
    private var lastDy = 0
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                Log.d("Scroll", "正在拖动")
                val constrainMask = root.constrainMask

                constrainMask.visibility = View.GONE
                MMKV.defaultMMKV().putBoolean("is_sweep_25", false)
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                Log.d("Scroll", "惯性滑动")
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                Log.d("Scroll", "停止滑动")
            }
        }
        // 判断是否滑动到底部
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(
                1
            ) && lastDy > 0
        ) {
            EventTracker.trackEvent("recharge_scroll_depth")
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        lastDy = dy
    }
}
