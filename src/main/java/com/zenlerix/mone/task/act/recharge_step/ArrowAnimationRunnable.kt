/*
 * Shows the next arrow frame and reposts itself after 500 ms, looping the frames.
 */
package com.zenlerix.mone.task.act.recharge_step

class ArrowAnimationRunnable(private val activity: OfferStepRechargeActivity) : Runnable {

    override fun run() {
        // With four images, index 3 wraps back to 0.
        activity.currentIndex = (activity.currentIndex + 1) % activity.images.size
        activity.binding.imgArrowAnimation.setImageResource(activity.images[activity.currentIndex])
        activity.handler.postDelayed(this, 500)
    }
}
