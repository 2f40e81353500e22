package com.zenlerix.mone.task.bean

/**
 * The no-argument constructor fills every field with an empty string, an empty list or zero.
 */
data class OfferStartEntity(
    val check_id: String,
    val app_url: String,
    val key_word: List<String>,
    val limit_time: Long
) { constructor() : this("", "", emptyList(), 0L) }
