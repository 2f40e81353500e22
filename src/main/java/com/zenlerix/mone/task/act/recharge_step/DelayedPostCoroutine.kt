/*
 * Waits 500 ms, then loads the task for the offer's number.
 */
package com.zenlerix.mone.task.act.recharge_step

import com.zenlerix.mone.task.bean.OfferEntity
import kotlinx.coroutines.delay

suspend fun RechargeStepViewModel.delayedPostCoroutine(it: OfferEntity) {
    delay(500)
    loadTask(it.no)
}
