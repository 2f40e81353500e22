/*
 * Passes each phone validation state from the view model to an ErrorStateCollector bound to the
 * activity.
 */
package com.zenlerix.mone.task.bind_phone

class CollectPhoneStateCoroutine(
    private val fillPhoneAct: FillPhoneAct
) {
    suspend operator fun invoke() {
        fillPhoneAct.viewModel.phoneValidationState.collect(ErrorStateCollector(fillPhoneAct))
    }
}
