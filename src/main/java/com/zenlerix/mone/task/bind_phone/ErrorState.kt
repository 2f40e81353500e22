/*
 * A UI state that carries an error message.
 */
package com.zenlerix.mone.task.bind_phone

data class ErrorState(val message: String) : BindUiState() {
    /**
     * Prints as Error, not ErrorState.
     */
    override fun toString(): String = "Error(message=$message)"
}
