/*
 * Launches a phone-number check through the API client with the country's area code and the phone.
 * An ActionCallback carrying the view model, country, phone and onSuccess receives the result.
 */
package com.zenlerix.mone.task.bind_phone

import kotlinx.coroutines.CoroutineScope

class BindPhoneCoroutine(
    private val country: CountryBean,
    private val phone: String,
    private val `this$0`: com.zenlerix.mone.task.bind_phone.PhoneViewModel,
    private val onSuccess: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        com.zenlerix.mone.task.api.ApiClient.checkPhoneNumber(
            country.phone_area_code, phone,
            com.zenlerix.mone.task.act.taskmulti.ActionCallback(`this$0`, country, phone, onSuccess)
        )
    }
}
