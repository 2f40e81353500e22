/*
 * Survey model: reward text read from JSON key reward_text, plus question pages.
 */
package com.zenlerix.mone.task.bean

import com.google.gson.annotations.SerializedName

data class UserProfileSurveyResponse(
    @SerializedName("reward_text")
    val rewardText: String? = null,
    val pages: List<UserProfilePage> = emptyList(),
)
