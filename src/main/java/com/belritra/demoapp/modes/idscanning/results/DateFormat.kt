/*
 * Provides two shared SimpleDateFormat instances fixed to Locale.US, one with day, abbreviated
 * month and year, the other with month and year only.
 */
package com.belritra.demoapp.modes.idscanning.results

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormat {

    private const val DATE_FORMAT: String = "dd MMM yyyy"
    val dateFormat: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)

    private const val DATE_FORMAT_WITHOUT_DAY: String = "MMM yyyy"
    val dateFormatWithoutDay: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT_WITHOUT_DAY, Locale.US)
}
