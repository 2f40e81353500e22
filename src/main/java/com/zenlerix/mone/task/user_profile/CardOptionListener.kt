package com.zenlerix.mone.task.user_profile

import com.zenlerix.mone.task.bean.UserProfileOption

/** What one page of the user-profile survey shows: its texts, its options with the selected ones, and where it stands. */
data class CardOptionListener(
    val pageTitle: String,
    val hintText: String,
    val options: List<UserProfileOption>,
    val multiSelect: Boolean,
    val selectedIds: Set<Int>,
    val stepText: String,
    val rewardText: String?,
    val totalPages: Int,
    val stepIndex: Int,
    val canGoNext: Boolean,
)
