/*
 * Holds a question task's reward terms: amounts, a symbol, completion and success conditions, and
 * an additional reward.
 */
package com.zenlerix.mone.task.bean

data class QuestionReward(val crash: String,
                          val reward: Int,
                          val symbol: String,
                          val completion_conditions: Int,
                          val money: Float,
                          val success_conditions: Int,
                          val additional_reward: Int)
