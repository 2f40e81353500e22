package com.zenlerix.mone.task.bind_phone;

import U5.g0_2;
import U5.i0_2;

import callbacks.StatusCallback;
import com.zenlerix.mone.task.base.FaqViewModel;

public final class PhoneViewModel extends FaqViewModel {
    private final g0_2 countryInfo;
    private final g0_2 isLoadingCountry;
    private final g0_2 isSendingCode;
    private final U5.U_2 mutableCountryInfo;
    private final U5.U_2 mutableLoadingCountry;
    private final g0_2 phoneNumber;
    private final U5.U_2 mutablePhoneNumber;
    private final g0_2 phoneValidationState;
    private final U5.U_2 mutablePhoneValidationState;
    private final U5.U_2 mutableSendingCode;
    private final g0_2 sendCodeResult;
    private final U5.U_2 mutableSendCodeResult;

    public PhoneViewModel() {
        U5.U_2 countryState;
        countryState = U5.j.c(null);
        this.mutableCountryInfo = countryState;
        g0_2 countryView = new U5.W_2((i0_2) countryState);
        this.countryInfo = countryView;
        U5.U_2 phoneState = U5.j.c("");
        this.mutablePhoneNumber = phoneState;
        g0_2 phoneView = new U5.W_2((i0_2) phoneState);
        this.phoneNumber = phoneView;
        U5.U_2 loadingState = U5.j.c(Boolean.TRUE);
        this.mutableLoadingCountry = loadingState;
        g0_2 loadingView = new U5.W_2((i0_2) loadingState);
        this.isLoadingCountry = loadingView;
        U5.U_2 sendingState = U5.j.c(Boolean.FALSE);
        this.mutableSendingCode = sendingState;
        g0_2 sendingView = new U5.W_2((i0_2) sendingState);
        this.isSendingCode = sendingView;
        U5.U_2 validationState = U5.j.c(EmptyPhoneState.INSTANCE);
        this.mutablePhoneValidationState = validationState;
        g0_2 validationView = new U5.W_2((i0_2) validationState);
        this.phoneValidationState = validationView;
        U5.U_2 resultState = U5.j.c(null);
        this.mutableSendCodeResult = resultState;
        this.sendCodeResult = new U5.W_2((i0_2) resultState);
        ((i0_2) loadingState).h(null, Boolean.TRUE);
        R5.F_2.x(androidx.lifecycle.Q.g(this), null, new RequestCodeCoroutine(this, null), 3);
    }

    public static final U5.U_2 access$getMutableCountryInfo$p(PhoneViewModel phoneViewModel) {
        return phoneViewModel.mutableCountryInfo;
    }

    public static final U5.U_2 access$getMutableLoadingCountry$p(PhoneViewModel phoneViewModel) {
        return phoneViewModel.mutableLoadingCountry;
    }

    public static final U5.U_2 access$getMutableSendingCode$p(PhoneViewModel phoneViewModel) {
        return phoneViewModel.mutableSendingCode;
    }

    public static final U5.U_2 access$getMutableSendCodeResult$p(PhoneViewModel phoneViewModel) {
        return phoneViewModel.mutableSendCodeResult;
    }

    public final g0_2 getCountryInfo() {
        return this.countryInfo;
    }

    public final g0_2 getPhoneNumber() {
        return this.phoneNumber;
    }

    public final g0_2 getPhoneValidationState() {
        return this.phoneValidationState;
    }

    public final g0_2 getSendCodeResult() {
        return this.sendCodeResult;
    }

    public final g0_2 isLoadingCountry() {
        return this.isLoadingCountry;
    }

    public final g0_2 isSendingCode() {
        return this.isSendingCode;
    }

    public final void sendCode(StatusCallback statusCallback) {
        String inputPhone = (String) ((i0_2) this.mutablePhoneNumber).getValue();
        String inputPhone2 = O5.p.S0(inputPhone).toString();
        CountryBean countryBean = (CountryBean) ((i0_2) this.mutableCountryInfo).getValue();
        if (countryBean == null) {
            ((i0_2) this.mutableSendCodeResult).h(null, new ErrorState("Country information not loaded"));
            return;
        }
        if (inputPhone2.length() == 0) {
            ((i0_2) this.mutableSendCodeResult).h(null, new ErrorState("Please enter your phone number"));
            return;
        }
        if (((Boolean) ((i0_2) this.mutableSendingCode).getValue()).booleanValue()) {
            return;
        }
        ((i0_2) this.mutableSendingCode).h(null, Boolean.TRUE);
        ((i0_2) this.mutableSendCodeResult).g(null);
        R5.F_2.x(androidx.lifecycle.Q.g(this), null, new BindPhoneCoroutine(countryBean, inputPhone2, this, statusCallback, null), 3);
    }

    public final void updatePhoneNumber(String str) {
        ((i0_2) this.mutablePhoneNumber).h(null, str);
        String phoneNumber = O5.p.S0((String) ((i0_2) this.mutablePhoneNumber).getValue()).toString();
        if (phoneNumber.length() == 0) {
            ((i0_2) this.mutablePhoneValidationState).g(EmptyPhoneState.INSTANCE);
            return;
        }
        // Valid once the input contains a digit and is at least 6 characters long
        int i = 0;
        while (true) {
            if (i < phoneNumber.length()) {
                if (!Character.isDigit(phoneNumber.charAt(i))) {
                    i++;
                } else {
                    if (phoneNumber.length() < 6) {
                        break;
                    }
                    ((i0_2) this.mutablePhoneValidationState).g(ValidPhoneState.INSTANCE);
                    return;
                }
            } else {
                break;
            }
        }
        ((i0_2) this.mutablePhoneValidationState).h(null, new InvalidPhoneState());
    }
}
