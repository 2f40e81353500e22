package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

/**
 * A CPL game offer (daily_gamecpl_task_info, type 18): its event levels in [all], the player's
 * game role in [game_role_info], and the ad-callback targets in [step].
 */
@Keep
data class OfferCplDetailsBean(
    val no: String = "",
    val name: String? = null,
    val icon: String? = null,
    val reward: Int = 0,
    val local_money: String = "",
    val game_role_info: List<GameInfo>? = null,
    val all: List<EventInfo> = emptyList(),
    val task_reward: Int = 0,
    var is_get: Int = 0,
    val type: Int = 0,
    val package_name: String = "",
    var app_url: String? = null,
    val red: Int = 0,
    val offer_id: String = "",
    val ad_identification: String = "",
    val step: CplStep? = null,
    val success_step_num: Int = 0,
    val total_step_num: Int = 0,
    val task_time_out: Int = 0,
    val status: Int = 0
)
