package com.zenlerix.mone.task.bind_phone

/** What the typed SMS code looks like (idle, ready at 6 digits, invalid) in [BindPhoneViewModel]. */
typealias CodeValidationState = CodeUiState

/** The result of verifying the code and binding the phone in [BindPhoneViewModel]. */
typealias CodeVerifyResult = BindPhoneResult
