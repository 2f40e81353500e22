/*
 * Hosts the login screen, which offers Google sign-in, guest login and an invite-code field, and
 * moves on to MainActivity once a user with a nonzero uid arrives. onCreate must run first,
 * because it sets the lateinit binding and LoginViewModel that the click handlers and
 * GoogleSignInCallback read. Results come back through LiveData: TaskStateHolder's user info
 * drives navigation, LoginViewModel.loginFaile drives the failure dialog, and StartActivity's
 * guest-login flag chooses between the guest button and the invite-code field. Each of these is
 * observed through a FunctionObserver tied to this activity's lifecycle.
 */
package com.zenlerix.mone.task.act.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import callbacks.DialogCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gyf.immersionbar.ImmersionBar
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.act.MainActivity
import com.zenlerix.mone.task.act.StartActivity
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.act.UserInfoLiveData
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.CommonApiRouter
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.databinding.ActLoginBinding
import com.zenlerix.mone.task.dialog.FailedDialog
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.tools.CashoutViewModel
import com.zenlerix.mone.task.tools.EventTracker.trackEvent
import com.zenlerix.mone.task.tools.SpanHelper
import callback.PrivacyClickListener

class LoginAct : BaseActivity() {

    private lateinit var binding: ActLoginBinding
    private lateinit var viewModel: LoginViewModel

    companion object {
        // 定义跳转的方法，其他 Activity 通过此方法跳转
        fun start(context: Context) {
            val intent = Intent(context, LoginAct::class.java)
            context.startActivity(intent)
        }

        // The screen's two buttons (LoginClickListener): Google sign-in and guest login
        @JvmStatic
        fun onPrimaryClick(activity: LoginAct) = activity.startGoogleLogin()

        @JvmStatic
        fun onSecondaryClick(activity: LoginAct) = activity.loginAsGuest()
    }

    /**
     * Lets GoogleSignInCallback reach the view model; calling it before onCreate throws, because
     * the lateinit field is still unset.
     */
    internal fun getViewModel(): LoginViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding = ActLoginBinding.inflate(layoutInflater)
        // A ViewModelProvider scoped to this activity returns the same LoginViewModel across
        // configuration changes.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        setContentView(binding.root)

        binding.googleLogin.setOnClickListener {
            startGoogleLogin()
        }

        binding.guestLogin.setOnClickListener {
            loginAsGuest()
        }

        binding.etInviteCode.addTextChangedListener(TrimTextWatcher())

        // A logged-out user is no longer held, as in a new process
        TaskStateHolder.info = UserInfoLiveData()
        // Every user info posted from now on closes the loading dialog. A uid of 0 keeps the user
        // on this screen; any other uid opens MainActivity and finishes this activity, so Back
        // does not return to login.
        TaskStateHolder.getInfo().observe(this, FunctionObserver { result ->
            val info = result as UserInfoBean
            LoadingDialog.dismiss()
            if (info.uid == 0) {
                return@FunctionObserver
            }
            val mainIntent = Intent(this@LoginAct, MainActivity::class.java)
            startActivity(mainIntent)
            finish()
        })

        viewModel.loginFaile.observe(this, FunctionObserver { result ->
            val msg = result as String?
            LoadingDialog.dismiss()
            // TextUtils.isEmpty is true for both null and "", so either falls back to the default
            // text and is also recorded in Crashlytics as a non-fatal exception.
            if (TextUtils.isEmpty(msg)) {
                val exception = Throwable("Login failed, the server did not return any message.")
                FirebaseCrashlytics.getInstance().recordException(exception)
                FailedDialog.show(this, getString(R.string.login_defaule_failed), DialogCallback(29))
            } else {
                // msg is non-null here because isEmpty returned false.
                FailedDialog.show(this, msg!!, DialogCallback(29))
            }
        })

        StartActivity.getGuestLogin().observe(this, FunctionObserver { result ->
            val isEnabled = result as Boolean
            // 根据返回值更新UI
            updateGuestLoginViews(isEnabled)
        })


        setClickableSpan()
    }

    private fun setClickableSpan() {
        // 获取带占位符的文本
        val fullText = getString(R.string.continuing_means)
        // 定义可点击的文本
        val clickableText = getString(R.string.privacy_policy2)
        // String.format puts the policy title into the placeholder of continuing_means, and
        // SpanHelper is then given that same title string as the substring to mark.
        val textWithClickable = String.format(fullText, clickableText)

        // 使用 SpanHelper 创建高亮的 SpannableString
        val spannableString = SpanHelper.createHighlightedText(
            this,
            textWithClickable,
            clickableText,
            R.color.white
        )

        // 使用 SpanHelper 设置 ClickableSpan
        SpanHelper.setClickableSpan(
            this,
            spannableString,
            clickableText,
            PrivacyClickListener(this, 21),
        )

        // 将设置了点击事件的 SpannableString 显示到 TextView 中
        binding.tvContinuing.movementMethod = LinkMovementMethod.getInstance()
        // The span reacts to taps only because the movement method set just above is
        // LinkMovementMethod.
        binding.tvContinuing.text = spannableString
    }

    /**
     * 启动Google登录流程，异步等待返回用户的登录凭证。
     */
    private fun startGoogleLogin() {
        // Each tap disables the button for one second, and postDelayed turns it back on through
        // enableGoogleLogin. Repeated taps in that window, from either the click listener or
        // onPrimaryClick, return here without starting a second sign-in.
        if (!binding.googleLogin.isEnabled) {
            return
        }
        binding.googleLogin.isEnabled = false
        binding.googleLogin.postDelayed({
            enableGoogleLogin()
        }, 1000)

        trackEvent("login_click_GG")
        // The dialog is closed by GoogleSignInCallback.onError, by the user-info or loginFaile
        // observers, or by onDestroy.
        LoadingDialog.show(this)
        // Each tap builds a new CashoutViewModel and gives it the callback that receives either
        // the credential or the error.
        val balanceRepository = CashoutViewModel(this)
        val callback = GoogleSignInCallback(this)

        balanceRepository.googleLogin(callback)
    }

    /**
     * 游客登录
     */
    private fun loginAsGuest() {
        // Guest login shows no loading dialog and does not go through GoogleSignInCallback; the
        // request goes straight to ApiClient with an ActionDispatcher handler.
        ApiClient.performRequest(CommonApiRouter(0), true, ApiResponseHandler(ActionDispatcher(5), 11))
    }

    /**
     * The guest button and the invite-code field are never shown together: true shows the button
     * and hides the field, and false does the reverse.
     */
    private fun updateGuestLoginViews(show: Boolean) {
        // 更新游客登录按钮的可见性
        binding.guestLogin.visibility = if (show) View.VISIBLE else View.GONE

        // 更新邀请码输入框的可见性
        binding.etInviteCode.visibility = if (!show) View.VISIBLE else View.GONE

        // 根据邀请码输入框的可见性决定是否触发事件
        if (binding.etInviteCode.visibility == View.VISIBLE) {
            // Tracked every time the flag is emitted as false, so it can fire more than once.
            trackEvent("invite_ex_registr")
        }
    }

    private fun enableGoogleLogin() {
        binding.googleLogin.isEnabled = true
    }

    override fun onDestroy() {
        // Clears the stored invite code and closes any loading dialog still open before the
        // activity is torn down.
        TaskStateHolder.setInviteCode("")
        LoadingDialog.dismiss()
        super.onDestroy()
    }
}
