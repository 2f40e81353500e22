/*
 * Top-level questionnaire payload: integer flags, skip text, an optional template and the
 * UserProfileQuestionBean list.
 */
package com.zenlerix.mone.task.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys leave these defaults; new_user_local_money is
 * read into money.
 */
data class UserProfileQuestionnaireData(
    @SerializedName("has_questionnaire")
    val hasQuestionnaire: Int = 0,
    @SerializedName("need_questionnaire")
    val needQuestionnaire: Int = 0,
    @SerializedName("new_user_local_money")
    val money: String? = null,
    @SerializedName("skip_reason")
    val skipReason: String? = null,
    @SerializedName("skip_message")
    val skipMessage: String? = null,
    val template: UserProfileTemplateBean? = null,
    val questions: List<UserProfileQuestionBean> = emptyList()
)
