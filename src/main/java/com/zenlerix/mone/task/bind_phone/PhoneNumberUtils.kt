/*
 * Holds one country's configuration record: dialing code, display name, flag, number pattern and
 * length bounds.
 */
package com.zenlerix.mone.task.bind_phone

import java.util.regex.Pattern

class PhoneNumberUtils {
    data class CountryConfig(
        val countryCode: String,
        val countryName: String,
        val flagEmoji: String,
        val phonePattern: Pattern,
        val minLength: Int,
        val maxLength: Int
    )
}
