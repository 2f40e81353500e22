/*
 * Immutable reward result with integer reward and count values and a text field named crash.
 */
package com.zenlerix.mone.task.bean

data class RequestReward(
    val reward: Int,
    val crash: String,
    val reward_count: Int
)
