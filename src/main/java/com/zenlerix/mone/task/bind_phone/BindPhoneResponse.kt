/*
 * Carries a success flag, message and phone; omitted fields default to success with empty text.
 */
package com.zenlerix.mone.task.bind_phone

data class BindPhoneResponse(
    val success: Boolean = true,
    val message: String = "",
    val phone: String = ""
)
