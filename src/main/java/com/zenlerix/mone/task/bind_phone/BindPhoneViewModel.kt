/*
 * Drives a two-step phone check: a number and its country code are stored, a resend countdown
 * runs, and a typed code is filtered to six digits and sent for verification. Private mutable
 * flows hold the request flags, the countdown, the typed code, its validation state and the
 * verification result. Read-only views and the derived flows countdownText, verifyState and
 * resendState turn that state into what the screen shows. setPhoneAndStartCountdown has to run
 * first, because resendCode, verifyCode and startResendVerifyCode all return early while the
 * stored country code or number is empty. Requests go through ApiClient with a ResponseHandler
 * built from this view model, and the companion's getters hand the private mutable flows to code
 * outside the class so it can update them.
 */
package com.zenlerix.mone.task.bind_phone

import androidx.lifecycle.viewModelScope
import app.dispatch2.ResponseCallback
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.TaskActionRequest
import com.zenlerix.mone.task.base.FaqViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BindPhoneViewModel : FaqViewModel() {

    // 电话号码
    private val _fullPhoneNumber = MutableStateFlow("")
    val fullPhoneNumber = _fullPhoneNumber.asStateFlow()
    /**
     * Set only by setPhoneAndStartCountdown; while either is empty, every request method returns
     * before calling ApiClient.
     */
    private var countryCode = ""
    private var phoneNumber = ""

    // 验证码输入
    private val _verificationCode = MutableStateFlow("")
    val verificationCode: StateFlow<String> = _verificationCode.asStateFlow()

    // 验证请求状态
    private val _isVerifying = MutableStateFlow(false)
    val isVerifying: StateFlow<Boolean> = _isVerifying.asStateFlow()

    /**
     * Only ever set to true inside this class, and resendCode refuses to run while it is true, so
     * another resend needs outside code to clear it through getMutableIsResending.
     */
    private val _isResending = MutableStateFlow(false)
    val isResending: StateFlow<Boolean> = _isResending.asStateFlow()
    /**
     * Seconds left before a resend is allowed; startCountdown counts it down to 0, and resendState
     * shows a negative value as a failed send.
     */
    private val _countdown = MutableStateFlow(0)
    val countdown: StateFlow<Int> =
        _countdown.asStateFlow()

    // 验证码验证状态
    private val _codeValidationState = MutableStateFlow<CodeValidationState>(CodeIdleState.INSTANCE)
    val codeValidationState: StateFlow<CodeValidationState> =
        _codeValidationState.asStateFlow()

    /**
     * 验证结果状态
     */
    private val _verifyResult = MutableStateFlow<CodeVerifyResult?>(null)
    val verifyResult: StateFlow<CodeVerifyResult?> =
        _verifyResult.asStateFlow()

    /**
     * 设置电话号码并开始倒计时
     */
    fun setPhoneAndStartCountdown(
        fullNumber: String,
        countryCode: String,
        phoneNumber: String
    ) {
        _fullPhoneNumber.value = fullNumber
        this.countryCode = countryCode
        this.phoneNumber = phoneNumber
        // Locks resending for 60 seconds, since resendCode refuses while the countdown is above 0.
        startCountdown(60)
    }


    /**
     * 重新发送验证码（带倒计时）
     */
    fun resendCode(onSuccess: StartupInitializer) {
        if (countryCode.isEmpty() || phoneNumber.isEmpty()) return
        // The flag is checked before it is set on the next line, so a second tap during a send
        // does not start another request.
        if (_isResending.value || _countdown.value > 0) return
        _isResending.value = true
        
        viewModelScope.launch {
            ApiClient
                .checkPhoneNumber(
                    countryCode,
                    phoneNumber,
                    ResponseHandler(this@BindPhoneViewModel, onSuccess, 0)
                )
        }

    }

    /**
     * 开始倒计时
     */
    fun startCountdown(
        seconds: Int
    ) {
        _countdown.value = seconds
        // Each pass waits about one second and then subtracts one, so 60 reaches 0 after about 60
        // seconds; the loop never runs if the value is already 0 or below.
        viewModelScope.launch {
            while (_countdown.value > 0) {
                delay(1000L)
                _countdown.value -= 1
            }
        }
    }

    /**
     * 验证码输入
     */
    fun onCodeInput(code: String) {
        // 过滤非数字字符
        val filteredCode = code.filter { it.isDigit() }
        // 限制为6位数字
        val limitedCode = filteredCode.take(6)

        // For example, "12a34 56789" filters to "123456789" and is cut to "123456", which becomes
        // ready; "123" falls to idle, the same as an empty input.
        _verificationCode.value = limitedCode
        // 实时验证
        when {
            limitedCode.isEmpty() -> _codeValidationState.value = CodeIdleState.INSTANCE
            limitedCode.length == 6 -> _codeValidationState.value = CodeReadyState.INSTANCE
            else -> _codeValidationState.value = CodeIdleState.INSTANCE
        }
    }

    /**
     * 验证验证码
     */
    fun verifyCode(trackingBlock: () -> Unit) {
        // The length is checked before the phone, so a short code is reported as InvalidCodeState
        // even when no number is stored.
        val currentCode = _verificationCode.value
        if (currentCode.length != 6) {
            _codeValidationState.value = InvalidCodeState()
            return
        }
        if (countryCode.isEmpty() || phoneNumber.isEmpty()) {
            _verifyResult.value = ErrorState2()
            return
        }

        // An in-flight request blocks another one; inside this class only clearAllState sets the
        // flag back to false, otherwise outside code has to clear it through
        // getMutableIsVerifying.
        if (_isVerifying.value) return

        _isVerifying.value = true
        // Clearing the old result and code state first keeps verifyState from showing a stale
        // Success or Error after this request ends.
        _verifyResult.value = null
        _codeValidationState.value = CodeIdleState.INSTANCE

        viewModelScope.launch {
            // The key joins the country code and number with no separator, for example "44" and
            // "7700900123" give "447700900123"; the typed code is sent as data.
            ApiClient.performRequest(
                TaskActionRequest(
                    apiType = 3,
                    key = "$countryCode$phoneNumber",
                    data = currentCode
                ),
                isDebug = true,
                action2 = ResponseCallback(ResponseHandler(this@BindPhoneViewModel, trackingBlock, 1), 17)

            )
        }
    }

    // The form the code screen (FillCodeAct) reads

    /** The full number the code went to. */
    val currentPhone: StateFlow<String> get() = fullPhoneNumber

    /** The seconds left before the code may be sent again, as shown next to the code boxes ("" at 0). */
    val countdownText: StateFlow<String> =
        countdown.map { if (it > 0) "${it}s" else "" }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The whole minutes left of the resend countdown. */
    val resendTimerMinutes: StateFlow<Int> =
        countdown.map { if (it > 0) it / 60 else 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /** What checking the typed code shows: from the request flag, its result and the typed code's state. */
    val verifyState: StateFlow<VerifyState> =
        combine(_isVerifying, _verifyResult, _codeValidationState) { verifying, result, code ->
            when {
                // The first matching branch wins: an in-flight request hides everything else, then
                // a stored result, then the typed code's state, so an invalid code only shows when
                // no result is held.
                verifying -> VerifyState.Loading
                result is SuccessState2 -> VerifyState.Success
                // needClearCode is false for a failed check, but true on the next branch, where
                // the typed code itself is invalid.
                result is ErrorState2 -> VerifyState.Error(result.message, false)
                code is InvalidCodeState -> VerifyState.Error(code.message, true)
                code is CodeUiState.Ready -> VerifyState.ReadyToVerify
                else -> VerifyState.None
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, VerifyState.None)

    /** What sending the code again shows: under way, sent (the countdown runs), failed (-1 passed through) or nothing. */
    val resendState: StateFlow<ResendState> =
        combine(_isResending, _countdown) { resending, seconds ->
            when {
                // Loading takes priority over the countdown; startCountdown never goes below 0, so
                // only a write through getMutableCountdown can reach this Error.
                resending -> ResendState.Loading
                seconds < 0 -> ResendState.Error("Failed to send the code, please try again", false)
                seconds > 0 -> ResendState.Success
                else -> ResendState.None
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ResendState.None)

    /** Sends the code again when no send is under way and the countdown is over; true when it started. */
    fun startResendVerifyCode(): Boolean {
        // These are the same guards as in resendCode; they are repeated here so the caller learns
        // whether a send started instead of resendCode returning silently.
        if (countryCode.isEmpty() || phoneNumber.isEmpty()) return false
        if (_isResending.value || _countdown.value > 0) return false
        resendCode(StartupInitializer(9))
        return true
    }

    /** Forgets the typed code and the last check, once the number is bound. */
    fun clearAllState() {
        // The phone, the countdown and the resend flag are left as they are, so a running
        // countdown keeps going.
        _verificationCode.value = ""
        _isVerifying.value = false
        _verifyResult.value = null
        _codeValidationState.value = CodeIdleState.INSTANCE
    }

    /**
     * These getters return the same read-only flows as the public properties.
     */
    fun getResendCountdown(): StateFlow<Int> = countdown

    fun getPhoneNumber(): StateFlow<String> = fullPhoneNumber

    fun codeStateFlow(): StateFlow<CodeValidationState> = codeValidationState

    fun resendingFlow(): StateFlow<Boolean> = isResending

    fun bindResultFlow(): StateFlow<CodeVerifyResult?> = verifyResult

    /** What checking the typed code shows on the code screen. */
    sealed class VerifyState {
        object None : VerifyState()
        object ReadyToVerify : VerifyState()
        object Loading : VerifyState()
        object Success : VerifyState()
        data class Error(val message: String, val needClearCode: Boolean) : VerifyState()
    }

    /** What sending the code again shows on the code screen. */
    sealed class ResendState {
        object None : ResendState()
        object Loading : ResendState()
        object Success : ResendState()
        /**
         * The only ResendState.Error built in this class passes false for needClearCode.
         */
        data class Error(val message: String, val needClearCode: Boolean) : ResendState()
    }

    /**
     * Each getter returns the private mutable flow itself, so callers can write state directly,
     * without the guards in resendCode and verifyCode.
     */
    companion object {
        // The state holders, for ResponseHandler
        @JvmStatic
        fun getMutableIsResending(vm: BindPhoneViewModel): MutableStateFlow<Boolean> = vm._isResending

        @JvmStatic
        fun getMutableCountdown(vm: BindPhoneViewModel): MutableStateFlow<Int> = vm._countdown

        @JvmStatic
        fun getMutableIsVerifying(vm: BindPhoneViewModel): MutableStateFlow<Boolean> = vm._isVerifying

        @JvmStatic
        fun getMutableVerifyResult(vm: BindPhoneViewModel): MutableStateFlow<CodeVerifyResult?> = vm._verifyResult

        @JvmStatic
        fun getMutableCodeValidationState(vm: BindPhoneViewModel): MutableStateFlow<CodeValidationState> = vm._codeValidationState
    }
}
