package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.bean.UserInfoBean

/** Account data requests shared by the task screens. */
object ApiRepository {

    /** Reloads the user info (user_info) and hands it to [callback]. */
    @JvmStatic
    fun refreshUserInfo(callback: (UserInfoBean) -> Any?) = ApiClient.refreshUserInfo(callback)
}
