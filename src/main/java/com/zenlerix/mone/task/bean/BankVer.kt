/*
 * Holds two integers, type and size, which as a data class are compared by value.
 */
package com.zenlerix.mone.task.bean

data class BankVer(
    val type: Int,
    val size: Int
)
