/*
 * Takes a phone number, shows the chosen country's flag and dialling code from PhoneViewModel, and
 * opens FillCodeAct when the view model emits a navigation event. Each keystroke goes to
 * updatePhoneNumber, and Continue disables itself, hides the keyboard and asks validateAndNavigate
 * to check the number. The sendingState collector then drives the button and the loading overlay.
 * FillCodeAct is started through an ActivityResultLauncher, and either an OK result or a
 * BindPhoneSuccess event finishes this screen. The back key, and on Android 13 and above the back
 * gesture, are handled with empty bodies, so ivBack is the way out shown here.
 */
package com.zenlerix.mone.task.bind_phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.window.OnBackInvokedDispatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.BindPhoneSuccess
import com.zenlerix.mone.task.databinding.ActivityFillPhoneBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ToastUtils
import kotlinx.coroutines.launch

/**
 * 绑定手机号界面
 */
class FillPhoneAct : BaseActivity() {
    companion object : FillPhoneCompanion() {
        const val EXTRA_FULL_PHONE = "extra_full_phone"
    }

    /**
     * Assigned in onCreate before any listener or collector reads it.
     */
    internal lateinit var binding: ActivityFillPhoneBinding
    val viewModel: PhoneViewModel by viewModels()
    
    // 定义ActivityResultLauncher
    private val fillCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 当收到OK结果时，关闭当前页面
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFillPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置返回按钮点击事件
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 监听输入框文本变化
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke pushes the whole current text, so the view model holds the latest
                // value when Continue is pressed.
                viewModel.updatePhoneNumber(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 设置继续按钮点击事件
        binding.btnContinue.setOnClickListener {
            // 暂时禁用继续按钮，直到验证完成
            binding.btnContinue.isEnabled = false

            // 收起键盘
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The button stays disabled until sendingState emits None or Error, or until a
            // navigation event re-enables it.
            imm.hideSoftInputFromWindow(binding.etPhoneNumber.windowToken, 0)


            // 验证手机号，如果通过则会触发 navigateToFillCode()
            viewModel.validateAndNavigate(trackingBlock = {})
        }

        // 观察加载状态
        lifecycleScope.launch {
            // Hides the whole country selector while loading instead of showing stale values.
            viewModel.isLoadingCountry.collect { isLoading ->
                binding.llCountrySelector.visibility = if (isLoading) View.GONE else View.VISIBLE
            }
        }

        // 观察国家信息
        lifecycleScope.launch {
            // A null country leaves the flag and code views as they were.
            viewModel.countryInfo.collect { countryInfo ->
                countryInfo?.let { country ->
                    // 优先使用 Glide 加载国家图标
                    if (!country.area_icon_img_url.isNullOrEmpty()) {
                        // An image URL takes priority over the emoji flag, and only one of the two
                        // views is visible at a time.
                        binding.ivCountryFlag.visibility = View.VISIBLE
                        binding.tvCountryFlag.visibility = View.GONE
                        // Loading with the activity ties the request to this screen's lifecycle.
                        Glide.with(this@FillPhoneAct)
                            .load(country.area_icon_img_url)
                            .into(binding.ivCountryFlag)
                    } else if (!country.flag_emoji.isNullOrEmpty()) {
                        // 如果 area_icon_img_url 为空，使用 flag_emoji
                        binding.ivCountryFlag.visibility = View.GONE
                        binding.tvCountryFlag.visibility = View.VISIBLE
                        binding.tvCountryFlag.text = country.flag_emoji
                    } else {
                        // 如果都为空，显示空白
                        binding.ivCountryFlag.visibility = View.GONE
                        binding.tvCountryFlag.visibility = View.GONE
                    }

                    // 设置国家二字码和区号 (格式: US+1)
                    val areaCodeWithoutPlus = country.phone_area_code.replace("+", "")
                    // The two-letter code falls back to "US" when missing.
                    val areaCode = country.area_code ?: "US"
                    // replace strips every "+", so area_code "GB" with phone_area_code "+44" shows
                    // "GB+44", and a null area_code with "+1" shows "US+1".
                    binding.tvCountryCode.text = "$areaCode+$areaCodeWithoutPlus"
                }
            }
        }

        // 观察手机号状态变化
        lifecycleScope.launch {
            // Every branch is empty, so phone validity does not change this screen's views.
            viewModel.phoneState.collect { phoneState ->
                when (phoneState) {
                    is PhoneViewModel.PhoneState.None -> {
                        // 初始状态，不做特殊处理
                    }
                    is PhoneViewModel.PhoneState.Valid -> {
                        // 有效状态
                    }

                    is PhoneViewModel.PhoneState.Invalid -> {
                        // 无效状态
                    }
                }
            }
        }

        // 观察发送状态变化
        lifecycleScope.launch {
            // Only None and Error re-enable Continue, while Loading and Success keep it disabled.
            viewModel.sendingState.collect { sendingState ->
                when (sendingState) {
                    is PhoneViewModel.PhoneSendingState.None -> {
                        // 初始状态
                        binding.btnContinue.isEnabled = true
                        // 隐藏加载动画
                        binding.loadingOverlay.root.visibility = View.GONE
                        Glide.with(binding.loadingOverlay.ivLoading.context).clear(binding.loadingOverlay.ivLoading)
                    }

                    is PhoneViewModel.PhoneSendingState.Loading -> {
                        // 验证中，显示加载状态
                        binding.btnContinue.isEnabled = false
                        // 显示加载动画
                        binding.loadingOverlay.root.visibility = View.VISIBLE
                        Glide.with(binding.loadingOverlay.ivLoading.context)
                            .load(R.drawable.gif_loading)
                            .into(binding.loadingOverlay.ivLoading)
                    }

                    is PhoneViewModel.PhoneSendingState.Error -> {
                        // 发送失败，显示错误
                        binding.btnContinue.isEnabled = true
                        // 隐藏加载动画
                        binding.loadingOverlay.root.visibility = View.GONE
                        Glide.with(binding.loadingOverlay.ivLoading.context).clear(binding.loadingOverlay.ivLoading)
                        // Shows the view model's message and then resets the sending state.
                        ToastUtils.showText(sendingState.message)
                        viewModel.resetSendingState()
                    }
                    is PhoneViewModel.PhoneSendingState.Success -> {
                        // 发送成功
                        binding.btnContinue.isEnabled = false
                        // 隐藏加载动画
                        binding.loadingOverlay.root.visibility = View.GONE
                        Glide.with(binding.loadingOverlay.ivLoading.context).clear(binding.loadingOverlay.ivLoading)
                        // Continue stays disabled after Success, and the navigation collector
                        // re-enables it.
                        viewModel.resetSendingState()
                    }
                }
            }
        }

        // 观察导航事件
        lifecycleScope.launch {
            // Null values are ignored, and onNavigationHandled is called once FillCodeAct has been
            // launched.
            viewModel.navigationEvent.collect { fullPhone ->
                fullPhone?.let {
                    // 导航到填写验证码页面
                    navigateToFillCode(it)

                    // 发送成功状态，恢复按钮
                    binding.btnContinue.isEnabled = true

                    // 通知ViewModel导航已处理
                    viewModel.onNavigationHandled()

                    // 导航成功后重置状态
                    binding.btnContinue.isEnabled = true
                }
            }
        }

        // Records the screen opening once per onCreate.
        EventTracker.trackEvent("bind_ex_phone")

        // Android 13+的新API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 注册OnBackInvokedCallback
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                // 在返回手势被触发时不调用finish()
            }
        }
    }

    /**
     * The country code and number extras are added only when countryInfo has a value, and
     * otherwise FillCodeAct reads them as empty strings.
     */
    fun navigateToFillCode(fullPhone: String) {
        val intent = Intent(this, FillCodeAct::class.java)
        intent.putExtra(FillCodeAct.EXTRA_FULL_PHONE, fullPhone)
        // 只传递国家区号和实际手机号
        viewModel.countryInfo.value?.let { country ->
            intent.putExtra(FillCodeAct.EXTRA_COUNTRY_CODE, country.phone_area_code)
            intent.putExtra(FillCodeAct.EXTRA_PHONE_NUMBER, viewModel.phoneNumber.value)
        }
        // The launcher is registered as a field initializer, which satisfies the rule that
        // registration happen before the activity starts, and its callback finishes this screen on
        // RESULT_OK.
        fillCodeLauncher.launch(intent)
        
        // 上报事件
        EventTracker.trackEvent("bind_click_continue")
    }

    /**
     * finish is skipped if the activity is already finishing or destroyed, such as after the
     * launcher's OK result has closed it.
     */
    override fun onMessageEvent(event: Any) {
        super.onMessageEvent(event)
        if (event is BindPhoneSuccess && !isFinishing && !isDestroyed) {
            finish()
        }
    }

    // 禁用系统返回键
    override fun onBackPressed() {
        // 返回键被按下时不做任何处理
    }
}
