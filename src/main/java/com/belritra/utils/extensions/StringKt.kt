/*
 * Text helpers for casing, SHA-1 hashing, integer checks and splitting on slashes. Each is a
 * standalone extension, and every case change uses the default locale.
 */
package com.belritra.utils.extensions

import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

fun String.toTitleCase(): String {
    val trimmed = trim().replace(Regex("_"), " ")
    if (trimmed.isEmpty()) return trimmed
    if (trimmed.length == 1) return trimmed.uppercase(Locale.getDefault())
    return trimmed.substring(0, 1).uppercase(Locale.getDefault()) + trimmed.substring(1).lowercase(Locale.getDefault())
}

fun String.toNameCase(): String {
    // Each underscore-separated piece is capitalised on its own, so "JOHN_SMITH" gives "John
    // Smith"; a double underscore leaves an empty piece and thus two spaces.
    return trim().split("_").joinToString(" ") {
        when {
            it.isEmpty() -> it
            it.length == 1 -> it.uppercase(Locale.getDefault())
            else -> it.substring(0, 1).uppercase(Locale.getDefault()) + it.substring(1).lowercase(Locale.getDefault())
        }
    }
}

fun String.toSha1Hash(): String {
    val md = MessageDigest.getInstance("SHA1")
    md.reset()
    md.update(toByteArray(Charset.forName("UTF-8")))
    return md.digest().toHex()
}

fun String.isInt(): Boolean {
    try {
        // Values outside the Int range also throw here, so "3000000000" returns false.
        toInt()
    } catch (exception: java.lang.NumberFormatException) {
        return false
    }
    return true
}

fun String.splitUrlParts(): List<String> {
    // Empty pieces are kept: "/a/b" gives ["", "a", "b"].
    return split("/")
}

fun String.toFirstCapital(): String {
    // Lowercasing everything first means "hELLO" becomes "Hello".
    val processed = lowercase(Locale.getDefault())
    return if (processed.isNotEmpty()) {
        StringBuilder()
            .append(
                if (processed[0].isLowerCase()) processed[0].titlecase(Locale.getDefault())
                else processed[0].toString()
            )
            .append(processed.substring(1))
            .toString()
    } else {
        processed
    }
}

fun String?.toFirstCapitalOrNull(): String? {
    return this?.toFirstCapital()
}
