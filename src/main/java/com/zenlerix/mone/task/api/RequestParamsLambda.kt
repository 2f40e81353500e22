package com.zenlerix.mone.task.api

/** CommonApiRouter's name for [ApiQueryRequest] when it fills request parameters (kind 12 = heartbeat key, 0 = paging, 1 = language and invite code). */
typealias RequestParamsLambda = ApiQueryRequest
