/*
 * Groups task actions such as offer submission, image upload, phone binding, question submission,
 * recharge step lookup and feedback reasons. Each call branch builds its body from a copy of this
 * class with a fill type. The pairs are 0 to 11, 3 to 5, 4 to 7, 6 to 8 and 9 to 10. The two
 * strings key and data change meaning by branch: phone and code, task number and data, step id,
 * tag ids or image.
 */
package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.tools.ImageUtil

/**
 * 任务动作类请求：按 apiType 调用对应的 [CommonApi] 接口，或填充该接口的请求参数 Map。
 */
class TaskActionRequest(
    val apiType: Int,
    val key: String,
    val data: String
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(x: Any?): Any? {
        when (apiType) {
            // The submitOffer body comes from type 11, which falls into else and writes no and
            // img.
            0 -> {
                val key = key
                val data = data
                (x as CommonApi).let { return it.submitOffer(CommonParams.buildRequestBody(TaskActionRequest(11, key, data))) }
            }

            // Types 1 and 2 are identical. They bypass CommonParams and upload the multipart body
            // that ImageUtil.createBody builds from key and data.
            1 -> {
                val key = key
                val data = data
                (x as CommonApi).let { return it.upload(ImageUtil.createBody(key, data)) }
            }

            2 -> {
                val key = key
                val data = data
                (x as CommonApi).let { return it.upload(ImageUtil.createBody(key, data)) }
            }

            3 -> {
                val key = key
                val data = data
                (x as CommonApi).let { return it.verifyAndBindPhone(CommonParams.buildRequestBody(TaskActionRequest(5, key, data))) }
            }

            4 -> {
                val key = key
                val data = data
                (x as CommonApi).let { return it.submitQuestion(CommonParams.buildRequestBody(TaskActionRequest(7, key, data))) }
            }

            5 -> {
                val key = key
                val data = data
                (x as HashMap<String, Any?>).let { it["phone"] = key; it["code"] = data }
            }

            6 -> {
                val key = key
                val data = data
                (x as CommonApi).let { return it.getStepRecharge(CommonParams.buildRequestBody(TaskActionRequest(8, key, data))) }
            }

            7 -> {
                val key = key
                val data = data
                (x as HashMap<String, Any?>).let { it["no"] = key; it["data"] = data }
            }

            8 -> {
                val key = key
                val data = data
                (x as HashMap<String, Any?>).let { it["no"] = key; it["step_id"] = data }
            }

            9 -> {
                val key = key
                val data = data
                (x as CommonApi).let { return it.feedBackReasonSubmit(CommonParams.buildRequestBody(TaskActionRequest(10, key, data))) }
            }

            // Here key and data are reversed compared with the other no-bearing branches: key
            // carries tag_ids and data carries no.
            10 -> {
                val key = key
                val data = data
                (x as HashMap<String, Any?>).let { it["tag_ids"] = key; it["no"] = data }
            }

            else -> {
                val key = key
                val data = data
                (x as HashMap<String, Any?>).let { it["no"] = key; it["img"] = data }
            }
        }
        return Unit
    }

    /**
     * uploadImage passes path as key and the task number as data, matching the argument order of
     * ImageUtil.createBody.
     */
    companion object {
        /** Upload of the image at [path] for task [no] (apiType 1) */
        fun uploadImage(path: String, no: String) = TaskActionRequest(1, path, no)
    }
}
