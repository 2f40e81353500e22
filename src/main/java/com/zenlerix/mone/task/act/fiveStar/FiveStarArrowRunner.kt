/*
 * Moves the activity's arrow image on by one frame and reposts itself every 500 ms, wrapping the
 * index: with three images it shows 0, 1, 2, 0.
 */
package com.zenlerix.mone.task.act.fiveStar

class FiveStarArrowRunner(private val activity: TaskFiveStarReviewActivity) : Runnable {
    override fun run() {
        activity.currentIndex = (activity.currentIndex + 1) % activity.images.size

        activity.binding.imgArrowAnimation.setImageResource(activity.images[activity.currentIndex])
        activity.handler.postDelayed(this, 500) // 每 500ms 更新一次图片
    }
}
