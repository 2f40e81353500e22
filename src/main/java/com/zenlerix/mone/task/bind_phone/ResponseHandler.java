/*
 * Callback that applies a server response to a BindPhoneViewModel and runs the given action on
 * success. Mode 0 handles a send-code response: it clears the resending flag, then either starts
 * the countdown from the server's interval or resets the countdown to 0. Any other mode handles a
 * verify response: it clears the verifying flag, then either publishes a success state carrying
 * the phone or marks the code invalid.
 */
package com.zenlerix.mone.task.bind_phone;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResponseHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int mode;
    public final BindPhoneViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onSuccess;

    public ResponseHandler(BindPhoneViewModel bindPhoneViewModel, kotlin.jvm.functions.Function0 callback, int i) {
        this.mode = i;
        this.viewModel = bindPhoneViewModel;
        this.onSuccess = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BindPhoneViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0 onSuccess = this.onSuccess;
        switch (this.mode) {
            case 0:
                SendCodeResponse it = (SendCodeResponse) obj;
                Integer num = 0;
                ((MutableStateFlow) BindPhoneViewModel.getMutableIsResending(viewModel)).setValue(Boolean.FALSE);
                // A null response counts as a failure. The resending flag was cleared before this
                // branch, so it drops on every path.
                if (it != null && it.getSuccess()) {
                    // The countdown starts before onSuccess runs, and onSuccess runs only on this
                    // branch.
                    viewModel.startCountdown(it.getResend_interval());
                    onSuccess.invoke();
                } else if (((Number) ((MutableStateFlow) BindPhoneViewModel.getMutableCountdown(viewModel)).getValue()).intValue() == 0) {
                    // Pass through -1 so observers see a change even though the countdown is already 0
                    ((MutableStateFlow) BindPhoneViewModel.getMutableCountdown(viewModel)).setValue(-1);
                    ((MutableStateFlow) BindPhoneViewModel.getMutableCountdown(viewModel)).setValue(num);
                } else {
                    ((MutableStateFlow) BindPhoneViewModel.getMutableCountdown(viewModel)).setValue(num);
                }
                return kotlin.Unit.INSTANCE;
            default:
                BindPhoneResponse it2 = (BindPhoneResponse) obj;
                ((MutableStateFlow) BindPhoneViewModel.getMutableIsVerifying(viewModel)).setValue(Boolean.FALSE);
                // A null or unsuccessful verify response marks the code invalid instead. On
                // success, onSuccess runs only after the success state has been set.
                if (it2 != null && it2.getSuccess()) {
                    ((MutableStateFlow) BindPhoneViewModel.getMutableVerifyResult(viewModel)).setValue(new SuccessState2(it2.getPhone()));
                    onSuccess.invoke();
                } else {
                    ((MutableStateFlow) BindPhoneViewModel.getMutableCodeValidationState(viewModel)).setValue(new InvalidCodeState());
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
