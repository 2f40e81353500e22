/*
 * Collects the view model's uiState with the shared BindUiStateCollector instance and suspends
 * while collection runs.
 */
package com.zenlerix.mone.task.bind_phone

class CollectNoOpCoroutine(
    private val fillPhoneAct: FillPhoneAct
) {
    suspend operator fun invoke() {
        fillPhoneAct.viewModel.uiState.collect(BindUiStateCollector.INSTANCE)
    }
}
