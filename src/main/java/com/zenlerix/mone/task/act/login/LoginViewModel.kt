/*
 * Turns the server's login response into app state. A non-200 code or an empty token publishes the
 * server message on loginFaile for LoginAct to show. A usable token is saved on TaskApp, the
 * new-user flag is written to MMKV, and a settings fetch starts.
 */
package com.zenlerix.mone.task.act.login

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.GuestLoginBean
import com.zenlerix.mone.task.tools.EventTracker.trackEvent
import com.tencent.mmkv.MMKV

class LoginViewModel : FaqViewModel() {
    val loginFaile = MutableLiveData<String>()

    fun handleLoginResponse(response: BaseResponse<*>) {

        if (response.code != 200) {
            trackEvent("login_failed")
            trackEvent("login_failed_code")
            loginFaile.setValue(response.msg)
            return
        }

        // A 200 response with null data returns here without tracking or emitting anything.
        val data = response.data as GuestLoginBean? ?: return

        if (TextUtils.isEmpty(data.token)) {
            trackEvent("login_failed")
            trackEvent("login_failed_token")
            loginFaile.setValue(response.msg)
            return
        }

        // 保存Token
        TaskApp.getInstance().run {
            setToken(data.token)
        }
        // 保存 isFirstShow100Task 到本地
        MMKV.defaultMMKV().putBoolean("isFirstShow100TaskTag", data.new_user_flag)
        // 更新状态
        if (data.new_user_flag) {
            // This key is only ever set to true here; a returning user leaves its earlier value as
            // it was.
            MMKV.defaultMMKV().putBoolean("NEWTASKFLAGasdgasdfg", true)
        }
        ApiClient.fetchSettings(ActionDispatcher(7))

    }
}
