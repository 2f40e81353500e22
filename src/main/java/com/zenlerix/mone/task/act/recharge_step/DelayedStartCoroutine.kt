/*
 * After a 200 ms wait, binds and then refreshes the bottom button, then updates progress.
 */
package com.zenlerix.mone.task.act.recharge_step

import kotlinx.coroutines.delay

suspend fun OfferStepRechargeActivity.delayedStartCoroutine() {
    delay(200)
    OfferStepRechargeActivity.bindBottomButton(this)
    OfferStepRechargeActivity.refreshBottomButton(this)
    updateProgress()
}
