/*
 * Immutable data class of integer flags and conditions, a float money and a string no; only reward
 * has a default, zero.
 */
package com.zenlerix.mone.task.bean

data class SubmitBean(
    val is_auto_success: Int,
    val fetch_task_index_flag: Int,
    val reward: Int = 0,
    val completion_conditions: Int,
    val money: Float,
    val success_conditions: Int,
    val additional_reward: Int,
    val no: String
)
