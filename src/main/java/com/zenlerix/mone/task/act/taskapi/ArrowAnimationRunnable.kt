/*
 * Cycles the activity's arrow image through its images list every 500 ms, wrapping to the first,
 * and reposts itself until removed from the handler.
 */
package com.zenlerix.mone.task.act.taskapi

class ArrowAnimationRunnable(private val activity: TaskApiActivity) : Runnable {
    override fun run() {
        activity.currentIndex = (activity.currentIndex + 1) % activity.images.size
        activity.binding.imgArrowAnimation.setImageResource(activity.images[activity.currentIndex])
        activity.handler.postDelayed(this, 500)
    }
}
