/*
 * Holds one invite message; every field except msg is nullable, so readers must handle null.
 */
package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

@Keep
data class InviteBroadcastBean(
    val nickname: String?,
    val invite_count: Int?,
    val last_invite_time: String?,
    val msg: String
)
