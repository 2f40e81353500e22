/*
 * Holds one feedback tag's type id, display name and icon, all as strings.
 */
package com.zenlerix.mone.task.bean

data class SendFeedbackTag(
    val type_id:String,
    val type_name:String,
    val type_icon:String,
)
