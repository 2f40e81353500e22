/*
 * Suspends 500 ms, then loads task status for the offer held at that moment.
 */
package com.zenlerix.mone.task.act.new_recharge

import kotlinx.coroutines.delay

suspend fun RechargeViewModel.loadDelayedOffer() {
    delay(500L)
    val offerId = offerEntity.value!!.no // 拿到最新的 offerEntity
    loadTaskStatus(offerId)
}
