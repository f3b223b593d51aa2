// Stand-in for the capture SDK engine's calendar date (day, month and year as numbers; 0 where a part is unknown).
package com.belritra.datacapture.core.internal.module.common.date

data class NativeDate(val day: Int, val month: Int, val year: Int) {
    companion object {
        @JvmStatic
        fun create(day: Int, month: Int, year: Int) = NativeDate(day, month, year)
    }
}
