/*
 * Submits recharge step details. Type 0 calls submitRechargeInfo with a body from a copy set to
 * type 1. Any non-zero type then writes the task number, action, image example and step id into
 * the map.
 */
package com.zenlerix.mone.task.api

/**
 * 充值信息提交：0 调用 [CommonApi.submitRechargeInfo]，其余分支填充参数 Map。
 */
class RechargeInfoRequest(
    val stepId: Int,
    val apiType: Int,
    val taskNo: String,
    val action: String,
    val imgExample: String
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        when (apiType) {

            0 -> {
                (p as CommonApi).let { return it.submitRechargeInfo(CommonParams.buildRequestBody(RechargeInfoRequest(stepId, 1, taskNo, action, imgExample))) }
            }

            else -> {
                (p as HashMap<String, Any?>).let {
                    it["no"] = taskNo
                    it["action"] = action
                    it["img_example"] = imgExample
                    it["step_id"] = stepId
                }
            }
        }
        return Unit
    }
}
