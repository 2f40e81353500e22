package com.zenlerix.mone.task.act

import androidx.lifecycle.LiveData
import com.zenlerix.mone.task.bean.UserInfoBean

/** The logged-in user's info as the newbie guide reads it; the same LiveData [UserSettingsManager] serves. */
object UserInfoRepository {

    @JvmStatic
    val userInfo: LiveData<UserInfoBean?>
        get() = UserSettingsManager.getInfo()
}
