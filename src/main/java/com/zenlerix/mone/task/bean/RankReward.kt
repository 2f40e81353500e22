/*
 * Immutable pairing of a rank position with its reward amount, which is kept as text.
 */
package com.zenlerix.mone.task.bean

data class RankReward(
    val ranking: Int,
    val ranking_reward_money: String
)
