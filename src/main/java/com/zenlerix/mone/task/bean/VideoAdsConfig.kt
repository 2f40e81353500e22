/*
 * Video ad settings, each field non-nullable with no default value.
 */
package com.zenlerix.mone.task.bean

data class VideoAdsConfig(
    val ad_total: Int,
    val id: Int,
    val reward: Int,
    val ad_down_time: Int,
    val user_ad_total: Int
)
