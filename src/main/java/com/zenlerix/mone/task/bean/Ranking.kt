/*
 * Immutable ranking entry holding the invite count, name, identifiers, rank and two reward amounts
 * as text.
 */
package com.zenlerix.mone.task.bean

data class Ranking(
    val invite_count: Int,
    val nickname: String,
    val proxy_uid: Int,
    val ranking: Int,
    val ranking_reward_money: String,
    val reward_money: String,
    val touxiang: String
)
