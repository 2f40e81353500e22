/*
 * Splash screen that records a startup event and then routes by whether a token is stored in the
 * default MMKV. Without a token, it requests the login config and opens login at once. With a
 * token, it waits for settings, stores them in the shared user info and then opens the main
 * screen. The companion holds a process-wide guest-mode flag, so a callback that arrives after
 * this activity finishes still lands where other code can read it.
 */
package com.zenlerix.mone.task.act

import android.os.Bundle
import android.text.TextUtils
import com.zenlerix.mone.task.act.login.LoginAct
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.LoginConfig
import com.zenlerix.mone.task.databinding.ActivityStartBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.tencent.mmkv.MMKV
import startup.ConfigInitializer

class StartActivity:BaseActivity(){

    private lateinit var binding:ActivityStartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ConfigInitializer.handleIntent(intent)

        EventTracker.trackEvent("Startuppage_ex_read")

        // No stored token: load the login config and go straight to the login screen
        if(TextUtils.isEmpty(MMKV.defaultMMKV().getString("token", ""))) {
            // The request is not awaited, so its callback may run after finish() and only updates
            // the static guest flag.
            ApiClient.fetchMainInfo { updateGuestLogin(it) }
            LoginAct.start(this)
            finish()
        }else{
            // Navigation and finish() happen only inside this callback, so this screen stays up
            // until settings arrive.
            ApiClient.fetchSettings {
                TaskStateHolder.getInfo().updateUserInfo(it)
                startActivity(android.content.Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    companion object {
        private val guestLogin = androidx.lifecycle.MutableLiveData<Boolean>()

        init {
            // Starts false, so readers see guest mode off until a config with enable_guest_mode ==
            // 1 arrives.
            guestLogin.setValue(false)
        }

        fun updateGuestLogin(it: LoginConfig) {
            // setValue is the main-thread LiveData setter, so this callback must run on the main
            // thread.
            guestLogin.setValue(it.enable_guest_mode == 1)
        }

        public fun getGuestLogin() = guestLogin
    }
}
