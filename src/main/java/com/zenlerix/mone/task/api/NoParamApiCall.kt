package com.zenlerix.mone.task.api

/** ApiClient's name for [ApiQueryRequest] (kind 24 = invitation policy, kind 27 = user info). */
typealias NoParamApiCall = ApiQueryRequest
