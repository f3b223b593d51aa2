package com.belritra.demoapp.utility

/**
 * Zero yields an empty string; 7 gives "-07", 12 gives "-12".
 */
private fun addLeadingZero(int: Int): String = if (int == 0) {
    ""
} else if (int < 10) {
    "-0$int"
} else {
    "-$int"
}
