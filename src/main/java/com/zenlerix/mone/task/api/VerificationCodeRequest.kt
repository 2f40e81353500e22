/*
 * Sends a verification code. Type 0 calls sendVerificationCode with a body from a copy set to type
 * 1. Any non-zero type then writes phone, country_code and phone_number into the map.
 */
package com.zenlerix.mone.task.api

/**
 * 验证码发送：0 调用 [CommonApi.sendVerificationCode]，其余分支填充参数 Map。
 */
class VerificationCodeRequest(
    val phone: String,
    val countryCode: String,
    val phoneNumber: String,
    val apiType: Int
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        when (apiType) {
            0 -> {
                val phone = phone
                val countryCode = countryCode
                val phoneNumber = phoneNumber
                (p as CommonApi).let { return it.sendVerificationCode(CommonParams.buildRequestBody(VerificationCodeRequest(phone, countryCode, phoneNumber, apiType = 1))) }
            }

            else -> {
                val phone = phone
                val countryCode = countryCode
                val phoneNumber = phoneNumber
                (p as HashMap<String, Any?>).let {
                    it["phone"] = phone
                    it["country_code"] = countryCode
                    it["phone_number"] = phoneNumber
                }
            }
        }
        return Unit
    }
}
