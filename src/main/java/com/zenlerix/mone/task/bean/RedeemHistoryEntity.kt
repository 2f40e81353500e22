/*
 * Immutable redemption history row that keeps numeric type and status codes beside their display
 * names, with the order number, amount and time as text.
 */
package com.zenlerix.mone.task.bean

data class RedeemHistoryEntity(
    val id: Int,
    val type: Int,
    val jf: Int,
    val status: Int,
    val type_name: String,
    val order_no: String,
    val money: String,
    val create_time: String,
    val tx_notice: String,
    val user_bank_name: String,
    val status_name: String,
    val tx_share_url: String
)
