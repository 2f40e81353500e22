/*
 * Bind result carrying an error message, with invalid phone format text as the default.
 */
package com.zenlerix.mone.task.bind_phone

data class ErrorState2(
    val message: String = "Invalid phone number format"
) : BindPhoneResult() {
    override fun toString(): String = "Error(message=$message)"
}
