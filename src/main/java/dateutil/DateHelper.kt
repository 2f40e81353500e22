package dateutil

import java.util.Calendar

/**
 * Values of the date picker wheels: years and the days of a month, as two-digit text.
 */
object DateHelper {

    private const val YEAR_COUNT = 100

    // The current year first, then the 99 years before it
    @JvmStatic
    fun years(): Array<String> {
        val current = Calendar.getInstance().get(Calendar.YEAR)
        return Array(YEAR_COUNT) { (current - it).toString() }
    }

    // "01".."28/29/30/31" for a month (1-12) of a year
    @JvmStatic
    fun daysOfMonth(month: Int, year: Int): Array<String> {
        val cal = Calendar.getInstance()
        cal.clear()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, (month - 1).coerceIn(0, 11))
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val days = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        return Array(days) { String.format("%02d", it + 1) }
    }
}
