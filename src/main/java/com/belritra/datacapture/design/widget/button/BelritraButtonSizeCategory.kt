/*
 * Button size categories, each with an integer code.
 */
package com.belritra.datacapture.design.widget.button

enum class BelritraButtonSizeCategory(internal val value: Int) {
    REGULAR(0),
    SMALL(1);

    companion object {
        internal fun fromValue(value: Int): BelritraButtonSizeCategory {
            // Any unknown code, such as 5, falls back to REGULAR instead of throwing.
            return entries.firstOrNull { it.value == value } ?: REGULAR
        }
    }
}
