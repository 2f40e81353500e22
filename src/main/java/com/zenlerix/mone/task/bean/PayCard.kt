/*
 * Pairs a payment file name with a payment value, both as strings.
 */
package com.zenlerix.mone.task.bean

data class PayCard(
    val pay_file_name: String,
    val pay_val: String
)
