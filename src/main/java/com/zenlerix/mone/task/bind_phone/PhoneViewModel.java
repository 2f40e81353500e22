/*
 * View model for entering a phone number and sending a verification code to it. Each piece of
 * state lives in a private MutableStateFlow paired with a read-only StateFlow view for the screen,
 * and static accessors hand the writable ones to code outside the instance. Construction raises
 * the country-loading flag and launches RequestCodeCoroutine with this view model. Edits go
 * through updatePhoneNumber, which recomputes the validation state. sendCode checks the country,
 * the number and the in-flight flag before launching BindPhoneCoroutine with the trimmed number.
 */
package com.zenlerix.mone.task.bind_phone;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import callbacks.StatusCallback;
import com.zenlerix.mone.task.base.FaqViewModel;

public final class PhoneViewModel extends FaqViewModel {
    /**
     * Read-only view of the country; it stays null until something sets the writable flow.
     */
    private final StateFlow<CountryBean> countryInfo;
    /**
     * Starts true. The writable flow is handed out through getLoading and the static accessor, so
     * holders of it can clear the flag.
     */
    private final StateFlow<Boolean> isLoadingCountry;
    private final StateFlow<Boolean> isSendingCode;
    /**
     * sendCode refuses to send, with an error, while this is null.
     */
    private final MutableStateFlow<CountryBean> mutableCountryInfo;
    private final MutableStateFlow<Boolean> mutableLoadingCountry;
    private final StateFlow<String> phoneNumber;
    /**
     * Raw text as last passed to updatePhoneNumber, untrimmed; it starts as an empty string.
     */
    private final MutableStateFlow<String> mutablePhoneNumber;
    private final StateFlow<PhoneValidationState> phoneValidationState;
    /**
     * Starts at EmptyPhoneState; updatePhoneNumber replaces the value on every edit.
     */
    private final MutableStateFlow<PhoneValidationState> mutablePhoneValidationState;
    /**
     * sendCode sets this to true before launching, and ignores further calls while it stays true.
     */
    public final MutableStateFlow<Boolean> mutableSendingCode;
    private final StateFlow<BindUiState> sendCodeResult;
    /**
     * Last send result for the screen. Null means there is none, and sendCode resets it to null
     * before each launch.
     */
    public final MutableStateFlow<BindUiState> mutableSendCodeResult;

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
        // Launched in viewModelScope, so the coroutine is cancelled when the view model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestCodeCoroutine(this));
    }

    /**
     * These static accessors give code that holds a PhoneViewModel write access to the private
     * flows.
     */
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

    public final StateFlow<CountryBean> getCountryInfo() {
        return this.countryInfo;
    }

    public final StateFlow<String> getPhoneNumber() {
        return this.phoneNumber;
    }

    public final StateFlow<PhoneValidationState> getPhoneValidationState() {
        return this.phoneValidationState;
    }

    public final StateFlow<BindUiState> getSendCodeResult() {
        return this.sendCodeResult;
    }

    public final StateFlow<Boolean> isLoadingCountry() {
        return this.isLoadingCountry;
    }

    public final StateFlow<Boolean> isSendingCode() {
        return this.isSendingCode;
    }

    /**
     * Checks run in a fixed order: a missing country, then a blank number, each setting an
     * ErrorState; only after that is a send already in flight silently ignored. For example, an
     * input of three spaces with a country loaded trims to an empty string, so the phone-number
     * message is set.
     */
    public final void sendCode(kotlin.jvm.functions.Function1<Object, kotlin.Unit> statusCallback) {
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
        // A second tap while sending returns without touching the result, so the first send's
        // outcome is kept.
        if (((Boolean) this.mutableSendingCode.getValue()).booleanValue()) {
            return;
        }
        // The flag is raised before the launch, so any call that comes in while the coroutine runs
        // is already turned away.
        this.mutableSendingCode.setValue(Boolean.TRUE);
        // Setting null in between makes the next result a change even if it equals the previous
        // one, because a StateFlow does not re-emit an equal value.
        this.mutableSendCodeResult.setValue(null);
        // The coroutine gets the loaded country, the trimmed number, this view model and the
        // caller's callback.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BindPhoneCoroutine(countryBean, inputPhone2, this, statusCallback));
    }

    public final void updatePhoneNumber(String str) {
        this.mutablePhoneNumber.setValue(str);
        // The check reads back the stored value and trims it, so leading and trailing spaces never
        // count.
        String phoneNumber = kotlin.text.StringsKt.trim((CharSequence) this.mutablePhoneNumber.getValue()).toString();
        if (phoneNumber.length() == 0) {
            this.mutablePhoneValidationState.setValue(EmptyPhoneState.INSTANCE);
            return;
        }
        // Valid once the input contains a digit and is at least 6 characters long
        int i = 0;
        // The length counts every trimmed character, not only digits. For example, "12345" has
        // digits but only 5 characters, so it is Invalid; "+4412345" is Valid; "abcdef" has no
        // digit, so it is Invalid.
        while (true) {
            if (i < phoneNumber.length()) {
                if (!Character.isDigit(phoneNumber.charAt(i))) {
                    i++;
                } else {
                    // The length test runs at the first digit found but measures the whole string,
                    // so its outcome does not depend on where the digit sits.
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
        // A new InvalidPhoneState is made on each call, unlike the shared Empty and Valid
        // instances.
        this.mutablePhoneValidationState.setValue(new InvalidPhoneState());
    }

    // The full number to open the code screen with once the code is sent; null when there is none to handle.
    private final MutableStateFlow<String> mutableNavigationEvent = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** The country loading flag, for the country-info callback. */
    public final MutableStateFlow<Boolean> getLoading() {
        return this.mutableLoadingCountry;
    }

    /** The country the number belongs to, for the country-info callback. */
    public final MutableStateFlow<CountryBean> getSelectedCountry() {
        return this.mutableCountryInfo;
    }

    /**
     * Same flow as isSendingCode, under another name.
     */
    public final StateFlow<Boolean> isSending() {
        return this.isSendingCode;
    }

    /**
     * Same flow as getSendCodeResult, under another name.
     */
    public final StateFlow<BindUiState> getUiState() {
        return this.sendCodeResult;
    }

    /** The number's validation state, read through the {@link PhoneState} names. */
    public final StateFlow<PhoneValidationState> getPhoneState() {
        return this.phoneValidationState;
    }

    public final StateFlow<String> getNavigationEvent() {
        return this.mutableNavigationEvent;
    }

    /** The code went to {@code fullPhone}: the screen goes on to the code screen. */
    public final void navigateTo(String fullPhone) {
        // Setting the same number twice in a row emits only once, since a StateFlow skips equal
        // values; onNavigationHandled clears it in between.
        this.mutableNavigationEvent.setValue(fullPhone);
    }

    /**
     * Clearing to null after navigation keeps a collector from acting on the same number again.
     */
    public final void onNavigationHandled() {
        this.mutableNavigationEvent.setValue(null);
    }

    /** Forgets the last send result, so the screen is back to its plain state. */
    public final void resetSendingState() {
        // Unlike sendCode, this leaves the sending flag as it is.
        this.mutableSendCodeResult.setValue(null);
    }

    /** The number's state on the screen: the validation states are its None, Valid and Invalid. */
    public abstract static class PhoneState extends PhoneValidationState {
        /**
         * EmptyPhoneState and ValidPhoneState are the concrete None and Valid states.
         */
        public abstract static class None extends PhoneState {
        }

        public abstract static class Valid extends PhoneState {
        }

        public abstract static class Invalid extends PhoneState {
        }
    }

    /** Where sending the code stands: nothing yet, under way, failed (with its message) or sent. */
    public abstract static class PhoneSendingState {
        /**
         * States without data are singletons; Error carries a message, so each failure is its own
         * instance.
         */
        public static final class None extends PhoneSendingState {
            public static final None INSTANCE = new None();
        }

        public static final class Loading extends PhoneSendingState {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Success extends PhoneSendingState {
            public static final Success INSTANCE = new Success();
        }

        public static final class Error extends PhoneSendingState {
            private final String message;

            public Error(String message) {
                this.message = message;
            }

            public final String getMessage() {
                return this.message;
            }
        }
    }
}
