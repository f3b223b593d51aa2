/*
 * Button types, each with an integer code.
 */
package com.belritra.datacapture.design.widget.button

enum class BelritraButtonType(internal val value: Int) {
    PRIMARY(0),
    SECONDARY(1),
    GHOST(2);

    companion object {
        internal fun fromValue(value: Int): BelritraButtonType {
            // Any code outside 0 to 2, such as 3, falls back to PRIMARY.
            return entries.firstOrNull { it.value == value } ?: PRIMARY
        }
    }
}
