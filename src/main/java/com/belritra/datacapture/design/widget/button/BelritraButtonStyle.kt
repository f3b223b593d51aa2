/*
 * Button styles, each with an integer code.
 */
package com.belritra.datacapture.design.widget.button

enum class BelritraButtonStyle(internal val value: Int) {
    STANDARD(0),
    DANGER(1);

    companion object {
        internal fun fromValue(value: Int): BelritraButtonStyle {
            // Any unknown code, such as 9, falls back to STANDARD instead of throwing.
            return entries.firstOrNull { it.value == value } ?: STANDARD
        }
    }
}
