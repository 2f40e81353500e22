package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

/** Login screen config (login_get_guest_mode_config): 1 shows the guest login button. */
@Keep
data class LoginConfig(
    val enable_guest_mode: Int = 0
)
