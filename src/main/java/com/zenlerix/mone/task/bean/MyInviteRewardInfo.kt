/*
 * Invite reward summary: amounts as String, referral count as Int, plus Item0 entries.
 */
package com.zenlerix.mone.task.bean

data class MyInviteRewardInfo(
    val commision: String,
    val list: List<Item0>,
    val pending: String,
    val referrals: Int
)
