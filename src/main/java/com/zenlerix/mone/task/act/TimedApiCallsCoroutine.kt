package com.zenlerix.mone.task.act

import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.SimpleRequest
import app.dispatch2.FunctionDispatcher
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Sends three requests one after another, waiting three seconds before each of them.
 */
suspend fun timedApiCallsCoroutine() {
    // delay is cancellable, so cancelling the caller during a wait skips every request not yet
    // sent.
    delay(3.seconds)
    ApiClient.performRequest(SimpleRequest(2), true, FunctionDispatcher(14))
    delay(3.seconds)
    ApiClient.performRequest(SimpleRequest(15), true, FunctionDispatcher(16))
    delay(3.seconds)
    ApiClient.performRequest(SimpleRequest(8), true, FunctionDispatcher(15))
}
