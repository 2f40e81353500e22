package com.zenlerix.mone.task.act.recharge_step

import kotlinx.coroutines.delay

suspend fun OfferStepRechargeActivity.delayedStartCoroutine() {
    delay(200)
    bindBottomButton()
    refreshBottomButton()
    updateProgress()
}
