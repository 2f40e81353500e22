/*
 * Carries one questionnaire question and its option list, read from JSON where snake_case keys map
 * to camelCase fields.
 */
package com.zenlerix.mone.task.bean

import com.google.gson.annotations.SerializedName

/**
 * isRequired and questionType stay plain integers, so callers compare their values themselves.
 */
data class UserProfileQuestionBean(
    val id: Int = 0,
    val title: String = "",
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("question_type")
    val questionType: Int = 0,
    @SerializedName("is_required")
    val isRequired: Int = 0,
    val sort: Int = 0,
    val options: List<UserProfileQuestionOptionBean> = emptyList()
)
