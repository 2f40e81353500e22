/*
 * Maps invite-rule JSON keys to camelCase properties through Gson's @SerializedName names. Every
 * parameter has a default, so Kotlin generates a no-argument constructor and keys absent from the
 * JSON keep these defaults.
 */
package com.zenlerix.mone.task.bean

import com.google.gson.annotations.SerializedName

data class NewInviteRule(
    @SerializedName("valid_coin_threshold")   val validCoinThreshold: Long = 0,
    @SerializedName("invite_count")           val inviteCount: Long = 0,
    @SerializedName("current_level")          val currentLevel: String? = null,
    @SerializedName("effective_time")         val effectiveTime: String? = null,
    @SerializedName("help_title")             val helpTitle: String? = null,
    @SerializedName("help_text")              val helpText: String? = null,
    @SerializedName("register_reward")        val registerReward: String? = null,

    @SerializedName("current_tier")           val currentTier: CurrentTier? = null,

    @SerializedName("tier_list")              val tierList: List<CurrentTier> = emptyList(),

    @SerializedName("can_manual_bind_proxy")  val canManualBindProxy: Int = 0,
)
