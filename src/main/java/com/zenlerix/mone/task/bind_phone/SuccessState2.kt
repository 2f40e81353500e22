/*
 * Successful bind result; the phone is private, so it is readable only through toString.
 */
package com.zenlerix.mone.task.bind_phone

data class SuccessState2(
    private val phone: String
) : BindPhoneResult() {
    override fun toString(): String = "Success(phone=$phone)"
}
