/*
 * Carries a date split into optional day, month and year fields, plus the source text and two
 * flags. The companion fills it from a native result pointer: native calls write three ints and
 * two booleans into fresh arrays, zeros become null, and the original string is fetched last.
 */
package com.microblink.core.result

import java.util.Locale

/**
 * Generic wrapper class for parsed date
 */
public data class DateResult<StringType>(
    public val day: Int?,
    public val month: Int?,
    public val year: Int?,
    public val originalString: StringType,
    public val filledByDomainKnowledge: Boolean = false,
    public val successfullyParsed: Boolean = true,
) {
    /**
     * Formats two-digit day and month, then the year, each followed by a dot, so day 5, month 3,
     * year 7 gives 05.03.7.; an unparsed result yields an empty string.
     */
    public override fun toString(): String = if (successfullyParsed) {
        String.format(Locale.US, "%02d.%02d.%d.", day, month, year)
    } else {
        ""
    }

    internal companion object {
        external fun nativeGetOriginalStringResultPointer(nativePointer: Long): Long
        external fun nativeGetStringResultDateInts(
            nativePointer: Long,
            output: IntArray
        )

        external fun nativeGetStringResultDateBools(
            nativePointer: Long,
            output: BooleanArray
        )

        private external fun nativeGetOriginalString(nativePointer: Long): String
        private external fun nativeGetSimpleStringDateInts(
            nativePointer: Long,
            output: IntArray
        )

        private external fun nativeGetSimpleStringDateBools(
            nativePointer: Long,
            output: BooleanArray
        )

        /**
         * Zero stands for a missing field, so a year of 0 also comes back as null.
         */
        fun nullableInt(value: Int) = if (value != 0) value else null

        @Suppress("LongParameterList")
        internal fun fromSimpleStringDateResultPointer(
            dateResultPointer: Long,
        ): DateResult<String> {
            // Slots 0, 1 and 2 hold day, month and year, and the array must be allocated before
            // the native call fills it.
            val ints = IntArray(3)
            nativeGetSimpleStringDateInts(
                nativePointer = dateResultPointer,
                output = ints,
            )

            // Slot 0 is filledByDomainKnowledge and slot 1 is successfullyParsed.
            val bools = BooleanArray(2)
            nativeGetSimpleStringDateBools(
                nativePointer = dateResultPointer,
                output = bools,
            )

            return DateResult(
                day = nullableInt(ints[0]),
                month = nullableInt(ints[1]),
                year = nullableInt(ints[2]),
                originalString = nativeGetOriginalString(nativePointer = dateResultPointer),
                filledByDomainKnowledge = bools[0],
                successfullyParsed = bools[1],
            )
        }
    }
}
