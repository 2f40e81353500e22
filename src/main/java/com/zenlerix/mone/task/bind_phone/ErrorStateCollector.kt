/*
 * Turns each phone validation state into the phone field's error display and the continue button's
 * enabled flag. SendingStateCollector also sets the same button's enabled flag, so whichever flow
 * emits last decides it.
 */
package com.zenlerix.mone.task.bind_phone

import kotlinx.coroutines.flow.FlowCollector

class ErrorStateCollector(
    private val fillPhoneAct: FillPhoneAct
) : FlowCollector<PhoneValidationState> {
    override suspend fun emit(value: PhoneValidationState) {
        when (value) {
            is ValidPhoneState -> {
                fillPhoneAct.binding.tilPhoneNumber.error = null
                fillPhoneAct.binding.tilPhoneNumber.isErrorEnabled = false
                fillPhoneAct.binding.btnContinue.isEnabled = true
            }
            is InvalidPhoneState -> {
                fillPhoneAct.binding.tilPhoneNumber.error = value.message
                fillPhoneAct.binding.tilPhoneNumber.isErrorEnabled = true
                fillPhoneAct.binding.btnContinue.isEnabled = false
            }
            is EmptyPhoneState -> {
                fillPhoneAct.binding.tilPhoneNumber.error = null
                fillPhoneAct.binding.tilPhoneNumber.isErrorEnabled = false
                fillPhoneAct.binding.btnContinue.isEnabled = false
            }
        }
    }
}
