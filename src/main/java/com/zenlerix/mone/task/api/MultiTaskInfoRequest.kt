/*
 * Reports multi-task progress. A non-zero apiType calls submitMultiTaskInfo with a body built from
 * a copy set to apiType 0. That copy then writes the task number, the action and play_times into
 * the parameter map.
 */
package com.zenlerix.mone.task.api

/**
 * 0 填充参数 Map，其余分支调用 [CommonApi.submitMultiTaskInfo]。
 */
class MultiTaskInfoRequest(
    val playTimes: Long,
    val taskNo: String,
    val action: String,
    val apiType: Int
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        when (apiType) {

            0 -> {
                (p as HashMap<String, Any?>).let {
                    it["no"] = taskNo
                    it["action"] = action
                    it["play_times"] = playTimes
                }
            }

            else -> {
                (p as CommonApi).let { return it.submitMultiTaskInfo(CommonParams.buildRequestBody(MultiTaskInfoRequest(playTimes, taskNo, action, apiType = 0))) }
            }
        }
        return Unit
    }
}
