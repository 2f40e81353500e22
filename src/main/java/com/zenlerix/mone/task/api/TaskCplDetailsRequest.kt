/*
 * Reports CPL task details. A non-zero apiType calls setTaskCplDetails with a body from a type 0
 * copy. That copy writes the task number, a fixed event1 of "0", event2, the sign and the
 * timestamp.
 */
package com.zenlerix.mone.task.api

/**
 * 0 填充参数 Map，其余分支调用 [CommonApi.setTaskCplDetails]。
 */
class TaskCplDetailsRequest(
    val taskNo: String,
    val apiType: Int,
    val event2: String,
    val sign: String,
    val timestamp: Long
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        when (apiType) {

            0 -> {
                (p as HashMap<String, Any?>).let {
                    it["no"] = taskNo
                    it["event1"] = "0"
                    it["event2"] = event2
                    it["sign"] = sign
                    it["timestamp"] = timestamp
                }
            }

            else -> {
                (p as CommonApi).let { return it.setTaskCplDetails(CommonParams.buildRequestBody(TaskCplDetailsRequest(taskNo, 0, event2, sign, timestamp))) }
            }
        }
        return Unit
    }
}
