package com.zenlerix.mone.task.act

/** ApiResponseHandler callback (kind 14) that gets a successful response's non-null data. */
class ResponseDataCallback(private val onData: (Any) -> Unit) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        if (data != null) onData(data)
        return Unit
    }
}
