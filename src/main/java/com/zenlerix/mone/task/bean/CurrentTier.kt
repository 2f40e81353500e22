/*
 * A Gson-mapped tier record in which SerializedName links snake_case JSON keys to camelCase
 * properties, and rates stay strings.
 */
package com.zenlerix.mone.task.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep these defaults.
 */
data class CurrentTier(
    val level: String = "",
    @SerializedName("invite_count")
    val inviteCount: Long = 0,
    @SerializedName("commission_share_rate")
    val commissionShareRate: String? = null,
    @SerializedName("min_valid_count")
    val minValidCount: Long = 0,
    @SerializedName("max_valid_count")
    val maxValidCount: Long? = null,
    @SerializedName("register_reward")
    val registerReward: Long = 0,
    @SerializedName("coin_share_rate")
    val coinShareRate: String? = null,
    @SerializedName("income_share_rate")
    val incomeShareRate: String? = null,
)
