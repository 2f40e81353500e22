/*
 * Describes a titled page of UserProfileOption entries; the JSON key multi_select fills
 * multiSelect.
 */
package com.zenlerix.mone.task.bean

import com.google.gson.annotations.SerializedName

data class UserProfilePage(
    val title: String = "",
    val subtitle: String? = null,
    @SerializedName("multi_select")
    val multiSelect: Boolean = false,
    val options: List<UserProfileOption> = emptyList()
)
