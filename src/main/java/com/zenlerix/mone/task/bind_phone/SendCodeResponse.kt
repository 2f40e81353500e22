/*
 * Response to a send-code request; a bare instance reads as success.
 */
package com.zenlerix.mone.task.bind_phone

data class SendCodeResponse(
    val success: Boolean = true,
    val message: String = "",
    val expire_time: Long = 0L,
    val resend_interval: Int = 60
)
