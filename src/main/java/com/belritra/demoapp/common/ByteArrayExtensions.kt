/*
 * Formats each byte as bracketed uppercase hex: bytes 10 and -1 give [0A][FF].
 */
package com.belritra.demoapp.common

import java.util.Locale

fun ByteArray.toHexStringWithBrackets(): String = this.joinToString("") {
    String.format(
        Locale.getDefault(),
        "[%02X]",
        it,
    )
}
