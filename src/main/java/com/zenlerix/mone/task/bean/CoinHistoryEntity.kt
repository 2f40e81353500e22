/*
 * A flat, immutable record of one coin history entry: balance and old balance, identifiers, a
 * creation time, and type and subtype codes alongside a subtype name.
 */
package com.zenlerix.mone.task.bean

data class CoinHistoryEntity(
    val balance: Int,
    val create_time: Int,
    val old_balance: Int,
    val order_no: String,
    val remark: String,
    val serial_no: String,
    val sub_type: Int,
    val sub_type_name: String,
    val type: Int,
)
