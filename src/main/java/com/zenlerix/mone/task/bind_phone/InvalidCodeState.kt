/*
 * Code state carrying a wrong-code message, which VerifyStateCollector shows in its error row.
 */
package com.zenlerix.mone.task.bind_phone

data class InvalidCodeState(
    val message: String = "Incorrect code"
) : CodeUiState() {
    override fun toString(): String = "Invalid(message=$message)"
}
