package com.zenlerix.mone.task.bind_phone

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// The form the phone screen (FillPhoneAct) reads from PhoneViewModel.

/** Where sending the code stands: from the sending flag and the last send result. */
val PhoneViewModel.sendingState: Flow<PhoneViewModel.PhoneSendingState>
    get() = combine(isSendingCode, sendCodeResult) { sending, result ->
        when {
            sending -> PhoneViewModel.PhoneSendingState.Loading.INSTANCE
            result is ErrorState -> PhoneViewModel.PhoneSendingState.Error(result.message)
            result is SuccessState -> PhoneViewModel.PhoneSendingState.Success.INSTANCE
            else -> PhoneViewModel.PhoneSendingState.None.INSTANCE
        }
    }

/**
 * Sends the code to the typed number unless it is not a valid one (then the send fails with the
 * reason); once sent, [PhoneViewModel.getNavigationEvent] carries the full number.
 */
fun PhoneViewModel.validateAndNavigate(trackingBlock: () -> Unit) {
    val state = phoneValidationState.value
    if (state is InvalidPhoneState) {
        mutableSendCodeResult.value = ErrorState(state.message)
        return
    }
    trackingBlock()
    sendCode { fullPhone -> navigateTo(fullPhone as String) }
}
