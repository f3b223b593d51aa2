/*
 * Formats an ARGB color int as #RRGGBBAA. For example, 0x80FF0000 gives #FF000080, with the alpha
 * moved to the end.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Color

internal abstract class ColorFormatter {

    companion object {

        @JvmStatic
        fun formatColor(color: Int): String =
            String.format("#%06X%02X", (0xFFFFFF and color), Color.alpha(color))
    }
}
