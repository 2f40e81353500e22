/*
 * Collects the FillCodeAct view model's resend countdown flow into a ResendCountdownCollector,
 * suspending while the flow emits.
 */
package com.zenlerix.mone.task.bind_phone

import kotlinx.coroutines.CoroutineScope

class CollectCountdownCoroutine(private val `this$0`: com.zenlerix.mone.task.bind_phone.FillCodeAct) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        `this$0`.viewModel.getResendCountdown().collect(ResendCountdownCollector(`this$0`))
    }
}
