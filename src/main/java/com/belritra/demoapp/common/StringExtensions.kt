/*
 * Converts stored setting values to scan options, plus small string helpers for timestamps and
 * regex validity.
 */
package com.belritra.demoapp.common

import android.content.res.Resources
import androidx.annotation.StringRes
import com.belritra.datacapture.core.source.ScanIntention
import com.belritra.datacapture.core.source.SelectionMode
import com.belritra.demoapp.R
import java.util.regex.Pattern

fun String.appendTimestamp(): String = this + System.currentTimeMillis()

/**
 * True when the pattern fails to compile, such as "[a"; runCatching catches the compile error.
 */
fun String.isInvalidRegex(): Boolean = runCatching { Pattern.compile(this) }.isFailure

fun Boolean.asScanIntention(): ScanIntention =
    if (this) {
        ScanIntention.SMART
    } else {
        ScanIntention.MANUAL
    }

fun String.asSelectionMode(
    resources: Resources,
    @StringRes defaultRes: Int,
): SelectionMode = asSelectionMode(resources, defaultRes, false)

/**
 * Matches the first three entries of selection_mode_values in AUTO, ON, OFF order. An unknown
 * value retries once with the default resource string, and if that also fails, error throws
 * IllegalStateException.
 */
private fun String.asSelectionMode(
    resources: Resources,
    @StringRes defaultRes: Int,
    failIfNotFound: Boolean,
): SelectionMode {
    val modeValues = resources.getStringArray(R.array.selection_mode_values)
    return when {
        this == modeValues[0] -> SelectionMode.AUTO
        this == modeValues[1] -> SelectionMode.ON
        this == modeValues[2] -> SelectionMode.OFF
        failIfNotFound ->
            error(
                "Could not parse $this as a Selection Mode",
            )
        else -> resources.getString(defaultRes).asSelectionMode(resources, defaultRes, true)
    }
}
