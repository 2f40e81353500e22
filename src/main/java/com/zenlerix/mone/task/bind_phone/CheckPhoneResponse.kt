/*
 * Tells whether a number is bound, with its phone; defaults to unbound, null.
 */
package com.zenlerix.mone.task.bind_phone

data class CheckPhoneResponse(
    val is_bound: Boolean = false,
    val phone: String? = null
)
