/*
 * Invalid phone state whose message defaults to a generic prompt.
 */
package com.zenlerix.mone.task.bind_phone

data class InvalidPhoneState(val message: String = "Enter a valid phone number") : PhoneViewModel.PhoneState.Invalid() {
    override fun toString(): String = "Invalid(message=$message)"
}
