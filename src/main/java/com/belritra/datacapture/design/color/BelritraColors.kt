/*
 * Holds the shared brand color, returned as an ARGB int on each read.
 */
package com.belritra.datacapture.design.color

import android.graphics.Color

object BelritraColors {
    val BELRITRA_BLUE: Int
        get() = Color.CYAN
}
