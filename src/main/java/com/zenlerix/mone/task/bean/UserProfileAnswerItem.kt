package com.zenlerix.mone.task.bean

import com.google.gson.annotations.SerializedName

data class UserProfileAnswerItem(
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("option_ids")
    val optionIds: List<Int>
)
