package com.zenlerix.mone.task.api

/**
 * The heartbeat requests of TimedApiCallsCoroutine: kinds 2, 15 and 8 are
 * [CommonApiRouter]'s verify_one/two/three_heart calls.
 */
typealias SimpleRequest = CommonApiRouter
