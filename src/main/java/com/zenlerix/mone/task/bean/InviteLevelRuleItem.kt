/*
 * Describes one invite level row with display strings; isCurrentLevel is false unless a caller
 * passes true.
 */
package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

@Keep
data class InviteLevelRuleItem(
    val levelLabel: String,  // 等级标签
    val referrals: String,  // 直推数量描述
    val refRewards: String,  // 直推奖励
    val commRate: String,  // 返佣比例
    val isCurrentLevel: Boolean = false  // 是否为当前等级
)
