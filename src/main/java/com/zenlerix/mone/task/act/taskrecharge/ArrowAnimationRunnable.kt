/*
 * Steps the activity's arrow image through its image list every 500 ms, reposting itself on the
 * activity's handler after each frame so the loop continues.
 */
package com.zenlerix.mone.task.act.taskrecharge

class ArrowAnimationRunnable(private val activity: OfferRechargeActivity) :
    Runnable {
    override fun run() {
        // Wraps modulo the list size, so with 3 images index 2 goes back to 0; the list must not
        // be empty.
        OfferRechargeActivity.setCurrentIndex(activity, (OfferRechargeActivity.getCurrentIndex(activity) + 1) % OfferRechargeActivity.getImages(activity).size)
        OfferRechargeActivity.getBinding(activity).imgArrowAnimation
            .setImageResource(OfferRechargeActivity.getImages(activity)[OfferRechargeActivity.getCurrentIndex(activity)])
        OfferRechargeActivity.getHandler(activity).postDelayed(this, 500)
    }
}
