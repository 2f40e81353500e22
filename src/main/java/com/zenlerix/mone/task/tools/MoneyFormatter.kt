package com.zenlerix.mone.task.tools

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Money amounts for display after the currency symbol: thousands grouped, at most two decimals, no trailing
 * zeros ("1,234.5", "20"). Cut down, never up, so a shown amount is never more than the real one.
 */
object MoneyFormatter {

    @JvmStatic
    fun format(value: Number?): String = formatOrNull(value) ?: "0"

    // null when there is no usable amount (null, NaN or infinite)
    @JvmStatic
    fun formatOrNull(value: Number?): String? {
        if (value == null) return null
        val decimal = when (value) {
            is BigDecimal -> value
            is Double -> if (value.isNaN() || value.isInfinite()) return null else BigDecimal(value.toString())
            is Float -> if (value.isNaN() || value.isInfinite()) return null else BigDecimal(value.toString())
            else -> BigDecimal(value.toLong())
        }
        val format = DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US))
        format.roundingMode = RoundingMode.DOWN
        return format.format(decimal)
    }
}
