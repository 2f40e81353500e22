package com.zenlerix.mone.task.act

import androidx.lifecycle.LiveData
import com.zenlerix.mone.task.bean.UserInfoBean

/** Read access to the logged-in user's info (and its settings flags such as cash_group_status), held in [TaskStateHolder]. */
object UserSettingsManager {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getInfo(): LiveData<UserInfoBean?> = TaskStateHolder.info as LiveData<UserInfoBean?>
}
