/*
 * Immutable record of one feedback entry: id, type and status as Int, times, labels and contact as
 * String, images as a list of strings.
 */
package com.zenlerix.mone.task.bean

data class FeedbackHistory(
    val id: Int,
    val type: Int,
    val status: Int,
    val text: String,
    val create_time: String,
    val order_no: String,
    val phone: String,
    val remark: String,
    val response_time: String,
    val type_name: String,
    val type_icon: String,
    val status_name: String,
    val img: List<String>
)
