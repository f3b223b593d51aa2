/*
 * Two shared date formatters for scan results, both in US locale and UTC: one prints day, month
 * and year, the other only month and year.
 */
package com.belritra.demoapp.modes.idscanning.results

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object ResultDateFormat {

    private const val DATE_FORMAT = "dd MMM yyyy"
    private const val DATE_FORMAT_WITHOUT_DAY = "MMM yyyy"

    fun createDateFormat(pattern: String): SimpleDateFormat {
        val format = SimpleDateFormat(pattern, Locale.US)
        // Formatting in UTC keeps the printed calendar day independent of the device time zone.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format
    }

    val dateFormat = createDateFormat(DATE_FORMAT)
    val dateFormatWithoutDay = createDateFormat(DATE_FORMAT_WITHOUT_DAY)
}
