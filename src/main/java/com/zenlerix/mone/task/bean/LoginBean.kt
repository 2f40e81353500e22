package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

/** Guest login result (daily_login); the same account fields as [GuestLoginBean]. */
@Keep
data class LoginBean(
    val bind_goog_flag: Boolean = false,
    val new_user_flag: Boolean = false,
    val init_install_package: String = "",
    val nickname: String = "",
    val proxy_t: Int = 0,
    val token: String = "",
    val touxiang: String = "",
    val type: Int = 0,
    val uuid: Int = 0
)
