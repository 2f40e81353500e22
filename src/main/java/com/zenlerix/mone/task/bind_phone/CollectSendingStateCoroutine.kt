/*
 * Passes each sending flag from the view model to a SendingStateCollector that updates the
 * continue button.
 */
package com.zenlerix.mone.task.bind_phone

class CollectSendingStateCoroutine(
    private val fillPhoneAct: FillPhoneAct
) {
    suspend operator fun invoke() {
        fillPhoneAct.viewModel.isSending.collect(SendingStateCollector(fillPhoneAct))
    }
}
