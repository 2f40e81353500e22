/*
 * Collects the FillCodeAct view model's phone number flow into a MaskedPhoneCollector, suspending
 * while the flow emits.
 */
package com.zenlerix.mone.task.bind_phone

import kotlinx.coroutines.CoroutineScope

class CollectPhoneCoroutine(private val `this$0`: com.zenlerix.mone.task.bind_phone.FillCodeAct) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        `this$0`.viewModel.getPhoneNumber().collect(MaskedPhoneCollector(`this$0`))
    }
}
