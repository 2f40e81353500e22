package com.zenlerix.mone.task.api

/** Another name for [ApiQueryRequest] (kind 26 = help topics, kind 29 = feedback history). */
typealias ApiRequest = ApiQueryRequest
