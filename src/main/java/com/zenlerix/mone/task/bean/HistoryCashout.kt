/*
 * Holds one cashout history record with its currency, time, nickname, touxiang and id.
 */
package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

@Keep
data class HistoryCashout(
    val currency: String,
    val id: Int,
    val nickname: String,
    val time: String,
    val touxiang: String
)
