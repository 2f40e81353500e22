/*
 * Pairs one string value with a kind code, and either issues a CommonApi call or fills a request
 * parameter map. Call kinds 1–6, 8, 10 and 11 take the service and build their body through
 * CommonParams.buildRequestBody. They pass it either an ApiCallLambda or a new TaskParamCallback
 * carrying the same value. The kinds created here, 9, 7 and 13, are fill kinds that write the
 * value into the map under uwid, no, or id_token.
 */
package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.TaskApp
import java.util.HashMap

/**
 * Depending on [kind], either fills request parameters with [value] or issues the matching API call.
 */
class TaskParamCallback(
    @JvmField val value: String,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? = when (kind) {

        // Kind 0 writes the value as id with an empty click_id, and no call kind in this class
        // creates it.
        0 -> {
            val params = target as HashMap<String, Any?>
            params["id"] = value
            params["click_id"] = ""
            Unit
        }

        1 -> (target as CommonApi).checkOfferCallback(
            CommonParams.buildRequestBody(ApiCallLambda(value, 5))
        )

        2 -> (target as CommonApi).getRechargeInfo(
            CommonParams.buildRequestBody(ApiCallLambda(value, 2))
        )

        // The body is filled by kind 9, which sends the value as uwid.
        3 -> (target as CommonApi).clickNotification(
            CommonParams.buildRequestBody(TaskParamCallback(value, 9))
        )

        // The body is filled by kind 7, which sends the value as no.
        4 -> (target as CommonApi).getTaskCplDetails(
            CommonParams.buildRequestBody(TaskParamCallback(value, 7))
        )

        // The body is filled by kind 13, which falls to the else branch and sends the value as
        // id_token with the app token.
        5 -> (target as CommonApi).upLoadToken(
            CommonParams.buildRequestBody(TaskParamCallback(value, 13))
        )

        6 -> (target as CommonApi).startTask(
            CommonParams.buildRequestBody(ApiCallLambda(value, 7))
        )

        7 -> {
            val params = target as HashMap<String, Any?>
            params["no"] = value
            Unit
        }

        8 -> (target as CommonApi).getMultiEventTaskInfo(
            CommonParams.buildRequestBody(ApiCallLambda(value, 8))
        )

        9 -> {
            val params = target as HashMap<String, Any?>
            params["uwid"] = value
            Unit
        }

        10 -> (target as CommonApi).getInviteEarnInfo(
            CommonParams.buildRequestBody(ApiCallLambda(value, 11))
        )

        11 -> (target as CommonApi).getStepRechargeDetails(
            CommonParams.buildRequestBody(ApiCallLambda(value, 1))
        )

        // Kind 12 fills the same no key as kind 7, though no kind in this class creates it.
        12 -> {
            val params = target as HashMap<String, Any?>
            params["no"] = value
            Unit
        }

        else -> {
            // Any kind not listed, including 13, adds the app token alongside the value.
            val params = target as HashMap<String, Any?>
            params["token"] = TaskApp.getToken()
            params["id_token"] = value
            Unit
        }
    }
}
