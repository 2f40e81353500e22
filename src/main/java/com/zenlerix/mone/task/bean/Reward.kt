/*
 * Immutable reward entry with its date, amount and name, all kept as strings.
 */
package com.zenlerix.mone.task.bean

data class Reward(
    val date_time: String,
    val reward: String,
    val reward_name: String
)
