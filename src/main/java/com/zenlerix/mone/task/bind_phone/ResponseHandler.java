package com.zenlerix.mone.task.bind_phone;

import U5.i0_2;

public final class ResponseHandler implements F5.l_2 {
    public final int mode;
    public final BindPhoneViewModel viewModel;
    public final F5.a_2 onSuccess;

    public ResponseHandler(BindPhoneViewModel bindPhoneViewModel, F5.a_2 callback, int i) {
        this.mode = i;
        this.viewModel = bindPhoneViewModel;
        this.onSuccess = callback;
    }

    @Override // F5.l_2
    public final Object invoke(Object obj) {
        BindPhoneViewModel viewModel = this.viewModel;
        F5.a_2 onSuccess = this.onSuccess;
        switch (this.mode) {
            case 0:
                SendCodeResponse it = (SendCodeResponse) obj;
                Integer num = 0;
                ((i0_2) BindPhoneViewModel.getMutableIsResending(viewModel)).h(null, Boolean.FALSE);
                if (it != null) {
                    viewModel.startCountdown(it.getResend_interval());
                    onSuccess.invoke();
                } else if (((Number) ((i0_2) BindPhoneViewModel.getMutableCountdown(viewModel)).getValue()).intValue() == 0) {
                    // Pass through -1 so observers see a change even though the countdown is already 0
                    ((i0_2) BindPhoneViewModel.getMutableCountdown(viewModel)).h(null, -1);
                    ((i0_2) BindPhoneViewModel.getMutableCountdown(viewModel)).h(null, num);
                } else {
                    ((i0_2) BindPhoneViewModel.getMutableCountdown(viewModel)).h(null, num);
                }
                return s5.y_2.a;
            default:
                BindPhoneResponse it2 = (BindPhoneResponse) obj;
                ((i0_2) BindPhoneViewModel.getMutableIsVerifying(viewModel)).h(null, Boolean.FALSE);
                if (it2 != null && it2.getSuccess()) {
                    ((i0_2) BindPhoneViewModel.getMutableVerifyResult(viewModel)).h(null, new SuccessState2(it2.getPhone()));
                    onSuccess.invoke();
                } else {
                    ((i0_2) BindPhoneViewModel.getMutableCodeValidationState(viewModel)).h(null, new InvalidCodeState());
                }
                return s5.y_2.a;
        }
    }
}
