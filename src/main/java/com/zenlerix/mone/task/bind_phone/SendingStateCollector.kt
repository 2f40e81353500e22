/*
 * Updates the continue button's enabled flag and label each time the sending flag changes.
 */
package com.zenlerix.mone.task.bind_phone

import kotlinx.coroutines.flow.FlowCollector

class SendingStateCollector(
    private val fillPhoneAct: FillPhoneAct
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Enabled only when not sending and the number is valid, e.g. sending with a valid number
        // gives false.
        fillPhoneAct.binding.btnContinue.isEnabled =
            !value &&
                fillPhoneAct.viewModel.phoneValidationState.value is ValidPhoneState
        fillPhoneAct.binding.btnContinue.text =
            if (value) "Sending..." else "Continue"
    }
}
