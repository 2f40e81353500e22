/*
 * Per-member task row: nickname, touxiang, task counts, rewards, status and nullable fail_reason.
 */
package com.zenlerix.mone.task.bean

data class Item0(
    val complete_task_count: Int,
    val nickname: String,
    val reward: Int,
    val reward_money: String,
    val valid_coin_progress: Int,
    val fail_reason: String?,
    val status: Int,
    val task_count: Int,
    val touxiang: String
)
