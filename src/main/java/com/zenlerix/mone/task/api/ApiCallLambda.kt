/*
 * Maps an integer type code to one of two jobs: given a CommonApi, it calls one endpoint with a
 * JSON body; given the parameter map from CommonParams.buildRequestBody, it writes the value under
 * an endpoint-specific key. The call branches build their body from a second ApiCallLambda with
 * the same value and a map-filling type, so one request runs invoke twice: first on the service,
 * then, inside buildRequestBody, on the map. For example, type 0 with value "A" builds
 * ApiCallLambda("A", 4), which puts no="A" before the common device fields are added.
 */
package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.TaskApp

/**
 * value is the one string each branch sends, and type selects the branch. The type must match the
 * argument kind: a CommonApi passed to a map type, or a map passed to a service type, fails the
 * cast with ClassCastException.
 */
class ApiCallLambda(val value: String, val type: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // Map branches end in an assignment, so they yield Unit; service branches yield whatever
        // the CommonApi method returns.
        return when (type) {
            0 -> {
                val service = p1 as CommonApi
                service.getQuestionInfo(CommonParams.buildRequestBody(ApiCallLambda(value, 4)))
            }

            1 -> {
                val params = p1 as HashMap<String, Any>
                params["no"] = value
            }

            2 -> {
                val params = p1 as HashMap<String, Any>
                params["no"] = value
            }

            3 -> {
                val service = p1 as CommonApi
                service.apkBindInfo(CommonParams.buildRequestBody(ApiCallLambda(value, 6)))
            }

            4 -> {
                val params = p1 as HashMap<String, Any>
                params["no"] = value
            }

            5 -> {
                val params = p1 as HashMap<String, Any>
                params["no"] = value
            }

            6 -> {
                val params = p1 as HashMap<String, Any>
                params["invite_code"] = value
                // buildRequestBody writes channel again after this callback returns, so the common
                // value replaces this one.
                params["channel"] = TaskApp.getChannel()
                params["device_id"] = TaskApp.getAndroidID()
            }

            7 -> {
                val params = p1 as HashMap<String, Any>
                params["no"] = value
            }

            8 -> {
                val params = p1 as HashMap<String, Any>
                params["no"] = value
            }

            9 -> {
                val service = p1 as CommonApi
                // Unlike the neighbouring service branches, this body is filled by
                // TaskParamCallback, not by another ApiCallLambda.
                service.taskDetails(CommonParams.buildRequestBody(TaskParamCallback(value, 12)))
            }

            10 -> {
                val service = p1 as CommonApi
                service.startTaskT(CommonParams.buildRequestBody(ApiCallLambda(value, 16)))

            }

            11 -> {
                val params = p1 as HashMap<String, Any>
                params["count_type"] = value
            }

            12 -> {
                val service = p1 as CommonApi
                service.getNotCallbackTaskList(CommonParams.buildRequestBody(ApiCallLambda(value, 18)))
            }

            13 -> {
                val service = p1 as CommonApi
                service.removeGame(CommonParams.buildRequestBody(ApiCallLambda(value, 26)))
            }

            14 -> {
                val service = p1 as CommonApi
                service.upLoadInviteEvent(CommonParams.buildRequestBody(ApiCallLambda(value, 25)))
            }

            15 -> {
                val service = p1 as CommonApi
                service.removeTask(CommonParams.buildRequestBody(ApiCallLambda(value, 22)))
            }

            16 -> {
                val params = p1 as HashMap<String, Any>
                params["no"] = value
            }

            17 -> {
                val service = p1 as CommonApi
                service.receiveRankingReward(CommonParams.buildRequestBody(ApiCallLambda(value, 20)))
            }

            18 -> {
                val params = p1 as HashMap<String, Any>
                params["no"] = value
            }

            19 -> {
                val service = p1 as CommonApi
                service.submitInstallRefer(CommonParams.buildRequestBody(ApiCallLambda(value, 23)))
            }

            20 -> {
                val params = p1 as HashMap<String, Any>
                params["id"] = value
            }

            21 -> {
                val service = p1 as CommonApi
                service.getExtraReward(CommonParams.buildRequestBody(ApiCallLambda(value, 28)))
            }

            22 -> {
                val params = p1 as HashMap<String, Any>
                params["no"] = value
            }

            23 -> {
                val params = p1 as HashMap<String, Any>
                params["key"] = value
            }

            24 -> {
                val service = p1 as CommonApi
                service.bindInviteInfo(CommonParams.buildRequestBody(ApiCallLambda(value, 29)))
            }

            26 -> {
                val params = p1 as HashMap<String, Any>
                params["no"] = value
            }

            27 -> {
                val service = p1 as CommonApi
                service.getNewUserTaskReward(CommonParams.buildRequestBody(TaskParamCallback(value, 0)))
            }

            28 -> {
                val params = p1 as HashMap<String, Any>
                params["no"] = value
            }

            // Although it comes after 28, when matches by value, so the order of these distinct
            // constants does not change which branch runs. Type 14 builds its body through this
            // branch.
            25-> {
                val params = p1 as HashMap<String, Any>
                params["event_code"] = value
            }

            else -> {
                // Reached by type 24's nested type 29 and by any unlisted code. An unknown type
                // given a CommonApi therefore fails the map cast instead of making a call.
                val params = p1 as HashMap<String, Any>
                params["code"] = value
            }
        }
    }
}
