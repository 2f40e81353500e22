/*
 * A UI state marking success, with a default sent notice.
 */
package com.zenlerix.mone.task.bind_phone

data class SuccessState(private val message: String = "Verification code sent") : BindUiState() {
    override fun toString(): String = "Success(message=$message)"
}
