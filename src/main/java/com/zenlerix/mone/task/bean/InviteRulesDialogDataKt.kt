/*
 * Turns a NewInviteRule into invite rules dialog data, building one row per tier with referral
 * text, reward text and share rate text. It also resolves the current tier when only a level name
 * is given.
 */
@file:JvmName("InviteRulesDialogDataKt")

package com.zenlerix.mone.task.bean

import com.zenlerix.mone.task.tools.MoneyFormatter

fun NewInviteRule.resolvedCurrentTier(): CurrentTier? {
    currentTier?.let { return it }
    // A null or blank currentLevel gives null; otherwise it picks the first tier whose level
    // matches case-insensitively.
    val key = currentLevel?.takeIf { it.isNotBlank() } ?: return null
    return tierList.firstOrNull { it.level.equals(key, ignoreCase = true) }
}

/**
 * inviteCount is clamped to 0..Int.MAX_VALUE before narrowing, and the raw registerReward is used
 * when formatting returns null.
 */
fun NewInviteRule.toInviteRulesDialogData(moneySymbol: String?): InviteRulesDialogData =
    InviteRulesDialogData(
        validInviteCount = inviteCount.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt(),
        levels = tierList.map { tier ->
            InviteLevelRuleItem(
                levelLabel = tier.level,
                referrals = tier.referralsDisplay(),
                refRewards = (MoneyFormatter.formatOrNull(tier.registerReward) ?: "${tier.registerReward}"),
                commRate = tier.shareRateDisplay(),
                isCurrentLevel = currentLevel != null && tier.level.equals(currentLevel, ignoreCase = true),
            )
        },
    )

private fun CurrentTier.referralsDisplay(): String {
    val max = maxValidCount
    // With min 5 and max 10 this gives "5-10". With max null and inviteCount 3 it gives "3";
    // otherwise it gives min.
    if (max != null && max > minValidCount) {
        return "$minValidCount-$max"
    }
    if (inviteCount > 0L) {
        return inviteCount.toString()
    }
    return minValidCount.toString()
}

/**
 * A blank coinShareRate falls through to commissionShareRate, then to an empty string.
 */
fun CurrentTier.shareRateDisplay(): String =
    coinShareRate?.takeIf { it.isNotBlank() }
        ?: commissionShareRate
        ?: ""
