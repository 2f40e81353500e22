/*
 * Submits questionnaire answers. Type 0 calls submitUserQuestionnaire with a body built from a
 * copy set to type 1. That copy fills the map with the token, template id, a fixed "app" source,
 * the answers array and, when present, the scene.
 */
package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.TaskApp
import org.json.JSONArray

/**
 * 问卷提交：apiType 为 0 时调用 [CommonApi.submitUserQuestionnaire]，其余分支填充请求参数 Map。
 */
class QuestionnaireRequest(
    val templateId: Int,
    val answers: JSONArray,
    val scene: String?,
    val apiType: Int
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        when (apiType) {

            0 -> {
                (p as CommonApi).let { return it.submitUserQuestionnaire(CommonParams.buildRequestBody(QuestionnaireRequest(templateId, answers, scene, apiType = 1))) }
            }

            else -> {
                (p as HashMap<String, Any?>).let {
                    // The token is read from TaskApp at fill time, not at construction.
                    it["token"] = TaskApp.getToken()
                    it["template_id"] = templateId
                    it["source"] = "app"
                    it["answers"] = answers
                    // scene 为空时不提交
                    if (!scene.isNullOrEmpty()) it["scene"] = scene
                }
            }
        }
        return Unit
    }
}
