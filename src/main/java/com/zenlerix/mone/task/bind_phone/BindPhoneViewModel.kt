package com.zenlerix.mone.task.bind_phone

import androidx.lifecycle.viewModelScope
import app.dispatch2.ResponseCallback
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.TaskActionRequest
import com.zenlerix.mone.task.base.FaqViewModel
import listener.PrivacyClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BindPhoneViewModel : FaqViewModel() {

    // 电话号码
    private val _fullPhoneNumber = MutableStateFlow("")
    val fullPhoneNumber = _fullPhoneNumber.asStateFlow()
    private var countryCode = ""
    private var phoneNumber = ""

    // 验证码输入
    private val _verificationCode = MutableStateFlow("")
    val verificationCode: StateFlow<String> = _verificationCode.asStateFlow()

    // 验证请求状态
    private val _isVerifying = MutableStateFlow(false)
    val isVerifying: StateFlow<Boolean> = _isVerifying.asStateFlow()

    private val _isResending = MutableStateFlow(false)
    val isResending: StateFlow<Boolean> = _isResending.asStateFlow()
    private val _countdown = MutableStateFlow(0)
    val countdown: StateFlow<Int> =
        _countdown.asStateFlow()

    // 验证码验证状态
    private val _codeValidationState = MutableStateFlow<CodeValidationState>(CodeIdleState)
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
        startCountdown(60)
    }


    /**
     * 重新发送验证码（带倒计时）
     */
    fun resendCode(onSuccess: StartupInitializer) {
        if (countryCode.isEmpty() || phoneNumber.isEmpty()) return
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

        _verificationCode.value = limitedCode
        // 实时验证
        when {
            limitedCode.isEmpty() -> _codeValidationState.value = CodeIdleState
            limitedCode.length == 6 -> _codeValidationState.value = CodeReadyState
            else -> _codeValidationState.value = CodeIdleState
        }
    }

    /**
     * 验证验证码
     */
    fun verifyCode(onSuccess: PrivacyClickListener) {
        val currentCode = _verificationCode.value
        if (currentCode.length != 6) {
            _codeValidationState.value = InvalidCodeState()
            return
        }
        if (countryCode.isEmpty() || phoneNumber.isEmpty()) {
            _verifyResult.value = ErrorState2()
            return
        }

        if (_isVerifying.value) return

        _isVerifying.value = true
        _verifyResult.value = null
        _codeValidationState.value = CodeIdleState

        viewModelScope.launch {
            ApiClient.performRequest(
                TaskActionRequest(
                    actionType = 3,
                    phoneNumber = "$countryCode$phoneNumber",
                    verificationCode = currentCode
                ),
                enableLoading = true,
                callback = ResponseCallback(ResponseHandler(this@BindPhoneViewModel, onSuccess, 1), 17)

            )
        }
    }
}
