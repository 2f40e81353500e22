/*
 * Receives the result of the Google sign-in that LoginAct starts. On failure it closes the loading
 * dialog, shows the error and records a failure event. On success it records a success event and
 * sends the Google credential to the server through ApiClient, with the reply handled by a
 * StatusCallback that holds the activity's LoginViewModel.
 */
package com.zenlerix.mone.task.act.login

import android.widget.Toast
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.GoogleLoginCallback
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.tools.BalanceCallback
import com.zenlerix.mone.task.tools.EventTracker.trackEvent
import callbacks.StatusCallback

// 处理 Google 登录结果的回调
internal class GoogleSignInCallback(private val activity: LoginAct) : BalanceCallback {
    override fun onError(error: String) {
        // 处理错误回调
        LoadingDialog.dismiss()
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
        trackEvent("login_failed_GG")
    }

    override fun onSuccess(credential: GoogleIdTokenCredential) {
        // 成功获取到用户的 Google 登录凭证
        trackEvent("login_success_GG")
        // The lateinit view model is set in onCreate, before the click handlers that start sign-in
        // are attached.
        val viewModel = activity.getViewModel()
        ApiClient.performRequest(
            GoogleLoginCallback(credential, 0),
            true,
            ApiResponseHandler(StatusCallback(viewModel, 24), 2)
        )
    }
}
