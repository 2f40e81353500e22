/*
 * Holds one selectable option's id, label and optional description for display.
 */
package com.zenlerix.mone.task.bean

data class UserProfileOption(
    val id: Int = 0,
    val label: String = "",
    val description: String? = null
)
