/*
 * Collects a six-character verification code across six single-character boxes and passes it to
 * BindPhoneViewModel, whose StateFlows this screen observes. Each text change joins the boxes into
 * one string and hands it to the view model, and a string of exactly six characters triggers
 * verifyCode automatically. The verifyState and resendState collectors repaint the boxes and show
 * the loading overlay or the error row. On success they open the success screen, post a
 * BindPhoneSuccess event and close with RESULT_OK. onCreate fills codeEditTexts and
 * codeInputLayouts in box order, and every helper that indexes or styles the boxes relies on that
 * order.
 */
package com.zenlerix.mone.task.bind_phone

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.BindPhoneSuccess
import com.zenlerix.mone.task.databinding.ActivityFillCodeBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Reads the three EXTRA_* strings from its Intent, and any missing one reaches the view model as
 * an empty string.
 */
class FillCodeAct : BaseActivity() {
    companion object : FillCodeCompanion() {
        /**
         * FillPhoneAct always writes the full phone, but it writes the country code and number
         * only when it has country info.
         */
        const val EXTRA_FULL_PHONE = "extra_full_phone"
        const val EXTRA_COUNTRY_CODE = "extra_country_code"
        const val EXTRA_PHONE_NUMBER = "extra_phone_number"

        // The screen's members for its listener, watcher and runnable classes
        @JvmStatic
        fun getBinding(activity: FillCodeAct): ActivityFillCodeBinding = activity.binding

        /**
         * Returns the activity's own list, which is empty until onCreate has added the six boxes.
         */
        @JvmStatic
        fun getCodeEditTexts(activity: FillCodeAct): List<TextInputEditText> = activity.codeEditTexts

        /**
         * Runs the same join-and-verify step as a keystroke, including the automatic verifyCode
         * call when six characters are present.
         */
        @JvmStatic
        fun onCodeChanged(activity: FillCodeAct) = activity.onCodeChanged()

        @JvmStatic
        fun applyCodeBoxStyle(activity: FillCodeAct) = activity.applyCodeBoxStyle()

        /**
         * Asks for focus and the soft keyboard, so it is only useful once the window is shown,
         * which is why onCreate calls it through post and postDelayed.
         */
        @JvmStatic
        fun focusFirstCodeField(activity: FillCodeAct) = activity.focusFirstCodeField()
    }

    /**
     * Assigned in onCreate, and reading it earlier, including through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityFillCodeBinding
    /**
     * Scoped to this activity, so the same instance survives configuration changes and is shared
     * by every collector below.
     */
    val viewModel: BindPhoneViewModel by viewModels()

    /**
     * Index i here pairs with index i in codeInputLayouts, and both lists hold six entries after
     * onCreate.
     */
    private val codeEditTexts = mutableListOf<TextInputEditText>()
    private val codeInputLayouts = mutableListOf<TextInputLayout>()
    /**
     * Holds the resend button's text from before a Loading state so restoreResendButton can put it
     * back, and it stays null until a Loading arrives while the button is enabled.
     */
    private var resendLabel: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFillCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取传递过来的参数
        val fullPhone = intent.getStringExtra(EXTRA_FULL_PHONE) ?: ""
        val countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE) ?: ""
        val phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER) ?: ""

        // 设置手机号并开始倒计时
        viewModel.setPhoneAndStartCountdown(fullPhone, countryCode, phoneNumber)

        // 设置返回按钮点击事件
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 初始化验证码输入框
        codeEditTexts.addAll(
            listOf(
                binding.etCode1,
                binding.etCode2,
                binding.etCode3,
                binding.etCode4,
                binding.etCode5,
                binding.etCode6
            )
        )

        // 初始化验证码输入框的TextInputLayout
        codeInputLayouts.addAll(
            listOf(
                binding.tilCode1,
                binding.tilCode2,
                binding.tilCode3,
                binding.tilCode4,
                binding.tilCode5,
                binding.tilCode6
            )
        )

        // 视图加载完成后显示键盘并强制应用样式
        binding.root.post {
            // Runs after the first layout pass, so the box layouts exist before they are styled
            // and before the keyboard is requested.
            focusFirstCodeField()
            applyCodeBoxStyle()
        }

        // 为每个输入框设置TextWatcher
        codeEditTexts.forEachIndexed { index, editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Fires on every change, including clearCodeInputs setting a box to null, so
                // clearing the boxes also reports the shrinking code to the view model.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // 处理验证码输入变化
                    onCodeChanged()

                    // 输入内容后将焦点移动到下一个输入框
                    if (s?.isNotEmpty() == true && index < codeEditTexts.size - 1) {
                        // Focus moves forward only when this box gained text and is not the last
                        // box (index 5), and the next box's focus listener then puts its cursor at
                        // the end.
                        codeEditTexts[index + 1].requestFocus()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // 处理删除键，返回上一个输入框
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // A delete in an empty box steps back. For example, with boxes 1-3 filled and
                    // the cursor in empty box 4, one press focuses box 3 and clears it.
                    if (editText.text?.isEmpty() == true && index > 0) {
                        codeEditTexts[index - 1].requestFocus()
                        codeEditTexts[index - 1].text = null
                        // Consuming the key event stops the empty box from also handling the
                        // delete.
                        return@setOnKeyListener true
                    }
                }
                // Other keys, and deletes in a box that still has text, fall through to normal
                // editing.
                false
            }

            // 获得焦点时将光标移到末尾
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Keeps the cursor after any existing character, so new input lands after it.
                    editText.setSelection(editText.text?.length ?: 0)
                }
            }
        }

        // 设置重新发送按钮点击事件
        binding.tvResendCode.setOnClickListener {
            // startResendVerifyCode returns whether a resend started, and only then are the boxes
            // cleared and refocused 300 ms later.
            if (viewModel.startResendVerifyCode()) {
                clearCodeInputs()
                // 确保焦点和样式正确
                binding.root.postDelayed({
                    focusFirstCodeField()
                    applyCodeBoxStyle()
                }, 300)
            }
        }

        // 延迟聚焦第一个输入框并弹出键盘
        binding.root.postDelayed({
            // Repeats the focus and keyboard request 300 ms after creation, after the posted
            // request above.
            focusFirstCodeField()
        }, 300)

        // 使用多个协程分别收集不同的StateFlow
        lifecycleScope.launch {
            // Each flow gets its own coroutine because collect suspends for as long as the scope
            // lives, so several collects in one coroutine would never reach the later ones.
            viewModel.currentPhone.collect { fullPhone ->
                // 显示手机号
                val displayPhone = fullPhone.takeLast(11)
                // takeLast(11) keeps at most the last 11 characters, so "+441234567890" shows as
                // "41234567890", and shorter strings show whole.
                binding.tvPhoneDisplay.text = "Verification code sent to $displayPhone"
            }
        }

        lifecycleScope.launch {
            viewModel.countdownText.collect { countdownText ->
                binding.tvCountdown.text = countdownText
            }
        }

        lifecycleScope.launch {
            // Every state first restores the grey outline and transparent box backgrounds, so red
            // boxes from an earlier Error last only until the next emission.
            viewModel.verifyState.collect { state ->
                // 先重置所有输入框的背景色和边框为默认状态
                resetCodeInputColors()
                codeEditTexts.forEach { it.setBackgroundColor(getColor(android.R.color.transparent)) }

                when (state) {
                    is BindPhoneViewModel.VerifyState.Loading -> {
                        // 显示加载动画
                        binding.loadingOverlay.root.visibility = View.VISIBLE
                        // Shows the animated loading image in the overlay, and the Success and
                        // Error branches clear it again.
                        Glide.with(binding.loadingOverlay.ivLoading.context)
                            .load(R.drawable.gif_loading)
                            .into(binding.loadingOverlay.ivLoading)
                    }

                    is BindPhoneViewModel.VerifyState.Success -> {
                        // 隐藏加载动画
                        binding.loadingOverlay.root.visibility = View.GONE
                        // Clearing the boxes here runs onCodeChanged for each box, and none of
                        // those calls reaches six characters, so no second verify is sent.
                        Glide.with(binding.loadingOverlay.ivLoading.context).clear(binding.loadingOverlay.ivLoading)
                        // 清空所有输入框，确保在导航前执行
                        clearCodeInputs()

                        // 跳转到绑定成功页面
                        val intent = BindPhoneSuccAct.getIntent(this@FillCodeAct)
                        // navigateToNextScreen finishes this screen with RESULT_OK, which
                        // FillPhoneAct's launcher treats as the signal to finish too.
                        navigateToNextScreen(intent)

                        // 发送绑定成功事件
                        activeEventBus(
                            BindPhoneSuccess()
                        )

                        // Resets the view model after the event is posted, while this activity is
                        // already finishing.
                        viewModel.clearAllState()
                    }

                    is BindPhoneViewModel.VerifyState.Error -> {
                        // 隐藏加载动画
                        binding.loadingOverlay.root.visibility = View.GONE
                        // needClearCode errors paint the boxes red, clear them and refocus box 1
                        // after 300 ms. An error whose message equals the incomplete-code text
                        // only paints them red, and other errors leave the boxes as they are.
                        Glide.with(binding.loadingOverlay.ivLoading.context).clear(binding.loadingOverlay.ivLoading)
                        // 显示错误信息
                        showErrorMessage(state.message)

                        // 根据错误状态设置输入框样式
                        if (state.needClearCode) {
                            // 将所有验证码格子背景设置为红色
                            codeEditTexts.forEachIndexed { index, editText ->
                                editText.setBackgroundColor(
                                    getColor(R.color.red_error)
                                )
                            }

                            // 从第一个字符开始清空验证码输入
                            clearCodeInputs()

                            // 将焦点移动到第一个验证码输入框
                            binding.root.postDelayed({
                                focusFirstCodeField()
                            }, 300)
                        } else if (state.message == "Please enter the verification code correctly") {
                            // 错误消息是输入不完整的情况，设置所有输入框为红色
                            codeEditTexts.forEachIndexed { index, editText ->
                                editText.setBackgroundColor(getColor(R.color.red_error))
                            }
                        }
                        // 对于其他类型的错误，不改变输入框样式
                    }

                    is BindPhoneViewModel.VerifyState.ReadyToVerify -> {
                        // 不需要处理
                    }

                    is BindPhoneViewModel.VerifyState.None -> {
                        // 已在循环开始时重置，不需要额外处理
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Keeps a collector on the resend timer even though each value is ignored.
            viewModel.resendTimerMinutes.collect {
                // 不需要处理
            }
        }

        lifecycleScope.launch {
            // Resets the box styling on every resend state, as the verifyState collector does.
            viewModel.resendState.collect { state ->
                // 先重置所有输入框的背景色和边框为默认状态
                resetCodeInputColors()
                codeEditTexts.forEach { it.setBackgroundColor(getColor(android.R.color.transparent)) }

                when (state) {
                    is BindPhoneViewModel.ResendState.Loading -> {
                        // Saves the label only while the button is still enabled, so a second
                        // Loading in a row does not store "..." as the label.
                        if (binding.tvResendCode.isEnabled) resendLabel = binding.tvResendCode.text
                        binding.tvResendCode.isEnabled = false
                        binding.tvResendCode.text = "..."  // 显示三个点
                    }

                    is BindPhoneViewModel.ResendState.Success -> {
                        // 倒计时自动通过countdown更新
                        restoreResendButton()
                    }

                    is BindPhoneViewModel.ResendState.Error -> {
                        // Restores the button before the error handling, so a failed resend can be
                        // tried again.
                        restoreResendButton()
                        // 显示错误信息
                        showErrorMessage(state.message)

                        // 根据错误状态设置输入框样式
                        if (state.needClearCode) {
                            // 将所有验证码格子背景设置为红色
                            codeEditTexts.forEachIndexed { index, editText ->
                                editText.setBackgroundColor(
                                    getColor(R.color.red_error)
                                )
                            }

                            // 从第一个字符开始清空验证码输入
                            clearCodeInputs()

                            // 将焦点移动到第一个验证码输入框
                            binding.root.postDelayed({
                                focusFirstCodeField()
                            }, 300)
                        }
                    }

                    is BindPhoneViewModel.ResendState.None -> {
                        // 已在循环开始时重置，不需要额外处理
                    }
                }
            }
        }
    }

    /**
     * Re-enables the button, and keeps its current text when no label was saved.
     */
    private fun restoreResendButton() {
        binding.tvResendCode.isEnabled = true
        resendLabel?.let { binding.tvResendCode.text = it }
    }

    // 重置验证码输入框颜色
    private fun resetCodeInputColors() {
        // 使用灰色333边框
        val strokeColor = ContextCompat.getColor(this, R.color.gray333)
        // Converts 2 dp to pixels and truncates the result, so a density of 2.75 gives 5.5, which
        // becomes 5 px.
        val strokeWidth = (2 * resources.displayMetrics.density).toInt()

        codeInputLayouts.forEach { layout ->
            layout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE) // 保持边框模式
            layout.setBoxStrokeColor(strokeColor) // 固定灰色333边框
            layout.setBoxStrokeWidth(strokeWidth) // 设置边框宽度
            layout.setBoxBackgroundColorResource(android.R.color.transparent)

            // 强制重绘
            layout.requestLayout()
            layout.invalidate()
        }
    }

    // 应用验证码框样式的辅助函数
    private fun applyCodeBoxStyle() {
        // 使用灰色333边框
        val strokeColor = ContextCompat.getColor(this, R.color.gray333)
        // Uses the same outline colour, width and background as resetCodeInputColors, applied to
        // the same six layouts.
        val strokeWidth = (2 * resources.displayMetrics.density).toInt()
        
        codeInputLayouts.forEach { layout ->
            layout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)
            layout.setBoxStrokeColor(strokeColor)
            layout.setBoxStrokeWidth(strokeWidth)
            layout.setBoxBackgroundColorResource(android.R.color.transparent)

            // 强制重绘
            layout.requestLayout()
            layout.invalidate()
        }
    }

    /**
     * Starting from six filled boxes, nulling each box in turn makes onCodeChanged report lengths
     * 5, 4, 3, 2, 1 and 0, and each call also hides the error row.
     */
    private fun clearCodeInputs() {
        codeEditTexts.forEach { it.text = null }
        // 确保在清空后输入框样式正确应用
        resetCodeInputColors()
    }

    private fun focusFirstCodeField() {
        binding.etCode1.requestFocus()
        binding.etCode1.isFocusableInTouchMode = true

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard only as an implicit request, so the system may
        // decline to show it.
        imm.showSoftInput(binding.etCode1, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun onCodeChanged() {
        // 获取完整的验证码
        val code = codeEditTexts.joinToString("") { it.text.toString() }
        // The view model receives every partial code, not only complete ones.
        viewModel.onCodeInput(code)

        // 如果错误信息显示状态，重置输入框样式
        if (binding.llErrorContainer.visibility == View.VISIBLE || code.length < 6) {
            // 隐藏错误信息
            binding.llErrorContainer.visibility = View.INVISIBLE

            // 统一使用灰色333边框所有状态
            val defaultStrokeColor = ContextCompat.getColor(this, R.color.gray333)
            // This reset block runs when the error row is visible or the code is shorter than six,
            // so typing the sixth digit with no error showing skips it.
            val defaultStrokeWidth = (2 * resources.displayMetrics.density).toInt()

            // 创建固定边框色状态列表（所有状态使用同一颜色）
            val fixedColors = intArrayOf(
                defaultStrokeColor, defaultStrokeColor, defaultStrokeColor,
                defaultStrokeColor, defaultStrokeColor
            )
            // Maps all five state sets to one grey, and the last set is empty and matches any
            // state, so the outline keeps its colour whether it is focused, hovered or disabled.
            val stateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_hovered),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                fixedColors
            )

            // 应用固定边框色状态列表
            binding.tilCode1.setBoxStrokeColorStateList(stateList)
            binding.tilCode1.setBoxStrokeWidth(defaultStrokeWidth)
            binding.tilCode2.setBoxStrokeColorStateList(stateList)
            binding.tilCode2.setBoxStrokeWidth(defaultStrokeWidth)
            binding.tilCode3.setBoxStrokeColorStateList(stateList)
            binding.tilCode3.setBoxStrokeWidth(defaultStrokeWidth)
            binding.tilCode4.setBoxStrokeColorStateList(stateList)
            binding.tilCode4.setBoxStrokeWidth(defaultStrokeWidth)
            binding.tilCode5.setBoxStrokeColorStateList(stateList)
            binding.tilCode5.setBoxStrokeWidth(defaultStrokeWidth)
            binding.tilCode6.setBoxStrokeColorStateList(stateList)
            binding.tilCode6.setBoxStrokeWidth(defaultStrokeWidth)

            // 强制重绘
            binding.tilCode1.invalidate()
            binding.tilCode2.invalidate()
            binding.tilCode3.invalidate()
            binding.tilCode4.invalidate()
            binding.tilCode5.invalidate()
            binding.tilCode6.invalidate()
        }

        // 自动验证
        if (code.length == 6) {
            // Verification is sent on each text change that leaves exactly six characters, not
            // only on the first completion.
            viewModel.verifyCode(trackingBlock = {})
        }
    }

    /** Opens [intent] and closes this screen with an OK result, which closes the phone screen too. */
    private fun navigateToNextScreen(intent: Intent) {
        startActivity(intent)
        // The result has to be set before finish for the launching screen to receive RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    private fun activeEventBus(event: Any) {
        // FillPhoneAct's onMessageEvent finishes that screen when it receives BindPhoneSuccess.
        EventBus.getDefault().post(event)
    }

    /** Shows [message] in the error row once the boxes are cleared (clearing hides the row). */
    private fun showErrorMessage(message: String) {
        binding.root.post {
            binding.tvErrorMsg.text = message
            binding.llErrorContainer.visibility = View.VISIBLE
        }
    }
}
