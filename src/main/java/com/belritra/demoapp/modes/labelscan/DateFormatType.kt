/*
 * Maps each date ordering to its input placeholder, putting the optional part in square brackets
 * when partial dates are accepted.
 */
package com.belritra.demoapp.modes.labelscan

enum class DateFormatType {
    DMY,
    MDY,
    YMD;

    fun placeholder(acceptPartialDates: Boolean): String {
        return when (this) {
            DMY -> if (acceptPartialDates) "[DD.]MM.YYYY" else "DD.MM.YYYY"
            MDY -> if (acceptPartialDates) "MM.[DD.]YYYY" else "MM.DD.YYYY"
            YMD -> if (acceptPartialDates) "YYYY.MM[.DD]" else "YYYY.MM.DD"
        }
    }
}
