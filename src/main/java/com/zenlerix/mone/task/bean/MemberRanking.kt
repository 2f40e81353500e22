/*
 * One ranking row; counts are Int, while rank and reward amounts are String.
 */
package com.zenlerix.mone.task.bean

data class MemberRanking(
    val invite_count: Int,
    val nickname: String,
    val ranking: String,
    val ranking_reward_money: String,
    val total_count: Int,
    val total_reward: String,
    val touxiang: String
)
