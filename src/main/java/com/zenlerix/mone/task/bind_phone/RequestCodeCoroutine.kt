/*
 * Performs the CommonApiRouter(5) request with a BindPhoneListener of kind 0 wrapped in an
 * ApiResponseHandler. That kind clears the view model's loading flag and sets its selected
 * country.
 */
package com.zenlerix.mone.task.bind_phone

import com.zenlerix.mone.task.api.CommonApiRouter
import kotlinx.coroutines.CoroutineScope

class RequestCodeCoroutine(private val `this$0`: com.zenlerix.mone.task.bind_phone.PhoneViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        com.zenlerix.mone.task.api.ApiClient.performRequest(
            CommonApiRouter(5),
            true,
            com.zenlerix.mone.task.api.ApiResponseHandler(BindPhoneListener(`this$0`, 0), 19)
        )
    }
}
