/*
 * Describes one answer choice of a question, with a code, titles and a sort value.
 */
package com.zenlerix.mone.task.bean

import com.google.gson.annotations.SerializedName

/**
 * optionCode and subTitle stay null when their keys are absent.
 */
data class UserProfileQuestionOptionBean(
    val id: Int = 0,
    @SerializedName("option_code")
    val optionCode: String? = null,
    val title: String = "",
    @SerializedName("sub_title")
    val subTitle: String? = null,
    val sort: Int = 0
)
