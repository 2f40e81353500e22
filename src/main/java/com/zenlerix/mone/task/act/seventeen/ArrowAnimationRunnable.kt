/*
 * Shows the next of activity.images every 500 ms by reposting itself on the activity's handler
 * until it is removed, wrapping past the end.
 */
package com.zenlerix.mone.task.act.seventeen

/**
 * 箭头动画执行
 *
 * @property activity TaskSeventeenActivity
 */
class ArrowAnimationRunnable(private val activity: TaskSeventeenActivity) : Runnable {
    override fun run() {
        activity.currentIndex = (activity.currentIndex + 1) % activity.images.size
        activity.binding.imgArrowAnimation.setImageResource(activity.images[activity.currentIndex])
        activity.handler.postDelayed(this, 500)
    }
}
