package com.zenlerix.mone.task.bind_phone;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import callbacks.StatusCallback;
import com.zenlerix.mone.task.base.FaqViewModel;

public final class PhoneViewModel extends FaqViewModel {
    private final StateFlow countryInfo;
    private final StateFlow isLoadingCountry;
    private final StateFlow isSendingCode;
    private final MutableStateFlow mutableCountryInfo;
    private final MutableStateFlow mutableLoadingCountry;
    private final StateFlow phoneNumber;
    private final MutableStateFlow mutablePhoneNumber;
    private final StateFlow phoneValidationState;
    private final MutableStateFlow mutablePhoneValidationState;
    private final MutableStateFlow mutableSendingCode;
    private final StateFlow sendCodeResult;
    private final MutableStateFlow mutableSendCodeResult;

    public PhoneViewModel() {
        MutableStateFlow countryState;
        countryState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.mutableCountryInfo = countryState;
        StateFlow countryView = kotlinx.coroutines.flow.FlowKt.asStateFlow(countryState);
        this.countryInfo = countryView;
        MutableStateFlow phoneState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        this.mutablePhoneNumber = phoneState;
        StateFlow phoneView = kotlinx.coroutines.flow.FlowKt.asStateFlow(phoneState);
        this.phoneNumber = phoneView;
        MutableStateFlow loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.mutableLoadingCountry = loadingState;
        StateFlow loadingView = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);
        this.isLoadingCountry = loadingView;
        MutableStateFlow sendingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mutableSendingCode = sendingState;
        StateFlow sendingView = kotlinx.coroutines.flow.FlowKt.asStateFlow(sendingState);
        this.isSendingCode = sendingView;
        MutableStateFlow validationState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(EmptyPhoneState.INSTANCE);
        this.mutablePhoneValidationState = validationState;
        StateFlow validationView = kotlinx.coroutines.flow.FlowKt.asStateFlow(validationState);
        this.phoneValidationState = validationView;
        MutableStateFlow resultState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.mutableSendCodeResult = resultState;
        this.sendCodeResult = kotlinx.coroutines.flow.FlowKt.asStateFlow(resultState);
        loadingState.setValue(Boolean.TRUE);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestCodeCoroutine(this, null));
    }

    public static final MutableStateFlow access$getMutableCountryInfo$p(PhoneViewModel phoneViewModel) {
        return phoneViewModel.mutableCountryInfo;
    }

    public static final MutableStateFlow access$getMutableLoadingCountry$p(PhoneViewModel phoneViewModel) {
        return phoneViewModel.mutableLoadingCountry;
    }

    public static final MutableStateFlow access$getMutableSendingCode$p(PhoneViewModel phoneViewModel) {
        return phoneViewModel.mutableSendingCode;
    }

    public static final MutableStateFlow access$getMutableSendCodeResult$p(PhoneViewModel phoneViewModel) {
        return phoneViewModel.mutableSendCodeResult;
    }

    public final StateFlow getCountryInfo() {
        return this.countryInfo;
    }

    public final StateFlow getPhoneNumber() {
        return this.phoneNumber;
    }

    public final StateFlow getPhoneValidationState() {
        return this.phoneValidationState;
    }

    public final StateFlow getSendCodeResult() {
        return this.sendCodeResult;
    }

    public final StateFlow isLoadingCountry() {
        return this.isLoadingCountry;
    }

    public final StateFlow isSendingCode() {
        return this.isSendingCode;
    }

    public final void sendCode(StatusCallback statusCallback) {
        String inputPhone = (String) this.mutablePhoneNumber.getValue();
        String inputPhone2 = kotlin.text.StringsKt.trim((CharSequence) inputPhone).toString();
        CountryBean countryBean = (CountryBean) this.mutableCountryInfo.getValue();
        if (countryBean == null) {
            this.mutableSendCodeResult.setValue(new ErrorState("Country information not loaded"));
            return;
        }
        if (inputPhone2.length() == 0) {
            this.mutableSendCodeResult.setValue(new ErrorState("Please enter your phone number"));
            return;
        }
        if (((Boolean) this.mutableSendingCode.getValue()).booleanValue()) {
            return;
        }
        this.mutableSendingCode.setValue(Boolean.TRUE);
        this.mutableSendCodeResult.setValue(null);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BindPhoneCoroutine(countryBean, inputPhone2, this, statusCallback, null));
    }

    public final void updatePhoneNumber(String str) {
        this.mutablePhoneNumber.setValue(str);
        String phoneNumber = kotlin.text.StringsKt.trim((CharSequence) this.mutablePhoneNumber.getValue()).toString();
        if (phoneNumber.length() == 0) {
            this.mutablePhoneValidationState.setValue(EmptyPhoneState.INSTANCE);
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
                    this.mutablePhoneValidationState.setValue(ValidPhoneState.INSTANCE);
                    return;
                }
            } else {
                break;
            }
        }
        this.mutablePhoneValidationState.setValue(new InvalidPhoneState());
    }
}
