// Stand-in for the ID SDK's DateResult: a date read from a document, whose day (and month) may be
// missing. Written from its callers (the result sheet formats utcDate, and drops the day when absent).
package com.belritra.datacapture.id.data

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateResult(val day: Int?, val month: Int?, val year: Int) {

    /** Midnight UTC of the date; a missing day or month counts as the first. */
    val utcDate: Date
        get() = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
            clear()
            set(year, (month ?: 1) - 1, day ?: 1)
            time
        }

    override fun equals(other: Any?) =
        other is DateResult && day == other.day && month == other.month && year == other.year

    override fun hashCode() = ((day ?: 0) * 31 + (month ?: 0)) * 31 + year
}
