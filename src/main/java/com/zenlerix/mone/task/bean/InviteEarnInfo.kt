/*
 * Holds an invite count and income totals, each income kept as an Int beside a String money value.
 */
package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

@Keep
data class InviteEarnInfo(
    val invite_count: Int,
    val pending_income: Int,
    val pending_money: String,
    val total_income: Int,
    val total_money: String
)
