package com.zenlerix.mone.task.act

import com.zenlerix.mone.task.api.BaseResponse

/** ApiResponseHandler callback (kind 15) that gets the whole response. */
class ActionCallback(private val onResponse: (BaseResponse<Any>) -> Unit) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?): Any? {
        onResponse(response as BaseResponse<Any>)
        return Unit
    }
}
