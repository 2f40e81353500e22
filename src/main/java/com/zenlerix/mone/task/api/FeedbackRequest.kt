/*
 * Submits user feedback in two steps. Any apiType other than 0 calls submitFeedback with a body
 * built from a copy of this request set to apiType 0. The 0 branch then copies the five
 * SubmitFeedback fields into the parameter map.
 */
package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.bean.SubmitFeedback

/**
 * 反馈提交：0 填充参数 Map，其余分支调用 [CommonApi.submitFeedback]。
 */
class FeedbackRequest(
    val feedback: SubmitFeedback,
    val apiType: Int
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        when (apiType) {

            0 -> {
                (p as HashMap<String, Any?>).let {
                    it["task_no"] = feedback.task_no
                    it["text"] = feedback.text
                    it["type"] = feedback.type
                    it["img"] = feedback.img
                    it["tg_number"] = feedback.tg_number
                }
            }

            else -> {
                (p as CommonApi).let { return it.submitFeedback(CommonParams.buildRequestBody(FeedbackRequest(feedback, apiType = 0))) }
            }
        }
        return Unit
    }
}
