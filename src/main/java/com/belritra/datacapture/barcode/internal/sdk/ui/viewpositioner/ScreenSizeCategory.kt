/*
 * Converts categories to and from lowercase JSON strings; fromJson is case-sensitive and returns
 * null on no match.
 */
package com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner

enum class ScreenSizeCategory(private val jsonValue: String) {
    SMALL("small"),
    MID("mid"),
    LARGE("large");

    fun toJson(): String = jsonValue

    companion object {
        fun fromJson(string: String): ScreenSizeCategory? = entries.find { it.jsonValue == string }
    }
}
