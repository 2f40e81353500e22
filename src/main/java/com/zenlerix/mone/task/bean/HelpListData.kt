/*
 * Holds one help entry: an id, a topic key and title, and its content.
 */
package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

@Keep
data class HelpListData(
    val id: Int,
    val topic_key: String,
    val topic_title: String,
    val content: String
)
