/*
 * Holds the fields of a guest login result; @Keep retains the class through code shrinking.
 */
package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

@Keep
data class GuestLoginBean(
    val bind_goog_flag: Boolean,
    val new_user_flag: Boolean,
    val init_install_package : String,
    val nickname: String,
    val proxy_t: Int,
    val token: String,
    val touxiang: String,
    val type: Int,
    val uuid: Int
)
