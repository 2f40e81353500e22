/*
 * Suspends while collecting the resending flow, rendering each value through ResendStateCollector.
 */
package com.zenlerix.mone.task.bind_phone

internal suspend fun collectResendState(activity: FillCodeAct) {
    val state = activity.viewModel.resendingFlow()
    state.collect(ResendStateCollector(activity))
}
