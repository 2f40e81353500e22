/*
 * Suspends while collecting the code state flow, rendering each state through
 * VerifyStateCollector.
 */
package com.zenlerix.mone.task.bind_phone

internal suspend fun collectVerifyState(activity: FillCodeAct) {
    val state = activity.viewModel.codeStateFlow()
    state.collect(VerifyStateCollector(activity))
}
