package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.tools.ViewFinder

/**
 * Hands an API result (success flag, response) to [callback]: kind 15 the whole response,
 * kind 16 the response data when there is some (the unread feedback count).
 */
class ApiResultCallback(
    private val callback: (Nothing) -> Any?,
    private val kind: Int
) : (Boolean, BaseResponse<Any>) -> Unit {

    override fun invoke(ok: Boolean, response: BaseResponse<Any>) {
        @Suppress("UNCHECKED_CAST")
        val target = callback as (Any?) -> Any?
        when (kind) {
            15 -> target(response)
            else -> {
                if (!ok) ViewFinder.log("request failed: ${response.code} ${response.msg}")
                response.data?.let { target(it) }
            }
        }
    }
}
