/*
 * Watches a RecyclerView's scrolling. Every drag hides step one's mask and stores is_sweep_17 as
 * false in MMKV, and coming to rest at the bottom after a downward move logs a scroll-depth event.
 * onScrolled only records the latest dy for that check.
 */
package com.zenlerix.mone.task.act.seventeen

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlerix.mone.task.tools.EventTracker
import com.tencent.mmkv.MMKV

/**
 * 滚动监听器
 *
 * @property activity TaskSeventeenActivity
 */
class ScrollTrackingListener(private val activity: TaskSeventeenActivity) :
    RecyclerView.OnScrollListener() {
    /**
     * Only the last delta is kept, so a scroll whose final move is dy 14 counts as downward even
     * if earlier moves went up.
     */
    private var lastDy: Int = 0
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                Log.d("Scroll", "停止滑动")

            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                Log.d("Scroll", "正在拖动")
                activity.binding.layoutStepOne.constrainMask.visibility = View.GONE
                MMKV.defaultMMKV().putBoolean("is_sweep_17", false)
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                Log.d("Scroll", "惯性滑动")
            }
        }
        // Each stop at the bottom whose last move went down logs the event again, so repeated
        // scrolls to the end log it repeatedly.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!recyclerView.canScrollVertically(1)) {
                // 用户已滚动到底部
                if (lastDy > 0) {
                    EventTracker.trackEvent("web_scroll_depth")
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // dy > 0: 向下滚动, dy < 0: 向上滚动
        lastDy = dy
    }

}
