/*
 * Carries three invite reward settings, all typed as strings.
 */
package com.zenlerix.mone.task.bean

data class InviteRewardConfig(
    val OfferEarn_invite_reward: String,
    val offer_invite_task_count: String,
    val offer_proxy_rate: String
)
