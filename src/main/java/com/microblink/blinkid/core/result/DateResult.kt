/*
 * Builds a DateResult from a native date object and turns one into display text. The factory reads
 * three ints, two flags and the pointer to the original string through native calls. It then
 * passes each date part through DateResult.nullableInt.
 */
package com.microblink.blinkid.core.result

import com.microblink.core.result.DateResult
import java.util.Locale

internal fun DateResult.Companion.fromDateResultPointer(nativePointer: Long): DateResult<StringResult>? {
    if (nativePointer == 0L) return null

    val nativeDate = IntArray(3)
    nativeGetStringResultDateInts(nativePointer, nativeDate)
    val nativeDateFlags = BooleanArray(2)
    nativeGetStringResultDateBools(nativePointer, nativeDateFlags)

    val stringPointer = nativeGetOriginalStringResultPointer(nativePointer)
    // If the original string cannot be built, the whole date is dropped and null is returned. Only
    // the first of the two flags is used.
    val string = StringResult.fromStringResultPointer(stringPointer) ?: return null

    return DateResult(
        day = nativeDate[0].nullableInt(),
        month = nativeDate[1].nullableInt(),
        year = nativeDate[2].nullableInt(),
        originalString = string,
        successfullyParsed = nativeDateFlags[0]
    )
}

private fun Int.nullableInt() = DateResult.nullableInt(this)

fun DateResult<StringResult>.toFormattedString(): String {
    return if (successfullyParsed) {
        // A parsed date prints zero-padded day and month, then the year, each followed by a dot.
        // For example, 5, 3 and 2021 give 05.03.2021.
        String.format(Locale.US, "%02d.%02d.%d.", day, month, year)
    } else {
        originalString.values.joinToString(" ")
    }
}
