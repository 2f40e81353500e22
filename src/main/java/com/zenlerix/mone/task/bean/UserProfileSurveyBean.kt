/*
 * Maps questionnaire data to the UI survey model, ordering questions and options by ascending sort
 * and turning blank subtitles into null.
 */
package com.zenlerix.mone.task.bean

/** 用 `sort` 对问题排序，与 [toUiSurvey] 一致。 */
fun UserProfileQuestionnaireData.sortedQuestionIds(): List<Int> =
    questions.sortedBy { it.sort }.map { it.id }

fun UserProfileQuestionnaireData.toUiSurvey(): UserProfileSurveyResponse? {
    // No questions gives null, not an empty survey.
    if (questions.isEmpty()) return null

    // Question type 1 means single-select; any other value, such as 2, allows multiple choices.
    val pages =
        questions.sortedBy { it.sort }.map { question ->
            UserProfilePage(
                title = question.title,
                subtitle = question.subTitle?.takeIf { it.isNotBlank() },
                multiSelect = question.questionType != 1,
                options =
                    question.options.sortedBy { it.sort }.map { option ->
                        UserProfileOption(
                            id = option.id,
                            label = option.title,
                            description = option.subTitle?.takeIf { it.isNotBlank() },
                        )
                    },
            )
        }

    // A blank or whitespace-only money string gives a null reward text.
    return UserProfileSurveyResponse(
        rewardText = money?.trim()?.takeIf { it.isNotEmpty() },
        pages = pages,
    )
}
