/*
 * Cycles the arrow image through activity.images, reposting itself on the activity's handler every
 * 500 ms.
 */
package com.zenlerix.mone.task.act.new_recharge

class ArrowAnimationRunnable(private val activity: OfferNewRechargeActivity) : Runnable {

    override fun run() {
        // Wraps around: with 3 images, index 2 goes back to 0.
        activity.currentIndex = (activity.currentIndex + 1) % activity.images.size
        activity.binding.imgArrowAnimation.setImageResource(
            activity.images[activity.currentIndex]
        )
        activity.handler.postDelayed(this, 500L)
    }
}
