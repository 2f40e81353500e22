package com.zenlerix.mone.task.api

/** Offer-number requests: TaskRequest(no, 0) is [ApiCallLambda]'s questionnaire load (daily_wjdc_info). */
typealias TaskRequest = ApiCallLambda
