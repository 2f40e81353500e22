/*
 * Describes a country's dialling code; the region defaults to "US", and the icon and emoji default
 * to null.
 */
package com.zenlerix.mone.task.bind_phone

data class CountryBean(
    val phone_area_code: String,
    val area_code: String? = "US",
    val area_icon_img_url: String? = null,
    val flag_emoji: String? = null
)
