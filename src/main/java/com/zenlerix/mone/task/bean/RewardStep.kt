/*
 * Immutable reward step with an integer type, flag, target and id, and its reward kept as text.
 */
package com.zenlerix.mone.task.bean

data class RewardStep(
    val reward_type: Int,
    val flag: Int,
    val reward: String,
    val target_reward: Int,
    val id: Int
)
