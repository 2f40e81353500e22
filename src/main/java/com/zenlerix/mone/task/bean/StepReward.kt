/*
 * Immutable data class holding a crash string, an integer reward and a symbol.
 */
package com.zenlerix.mone.task.bean

data class StepReward(
    val crash: String,
    val reward: Int,
    val symbol: String,
)
