/*
 * Suspends while collecting the bind result flow into the shared BindPhoneResultCollector
 * instance.
 */
package com.zenlerix.mone.task.bind_phone

internal suspend fun collectResendTimer(activity: FillCodeAct) {
    val state = activity.viewModel.bindResultFlow()
    state.collect(BindPhoneResultCollector.INSTANCE)
}
