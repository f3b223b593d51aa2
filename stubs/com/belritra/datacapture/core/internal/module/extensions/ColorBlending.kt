// Stand-in for the capture SDK's colour helper: blends two ARGB colours channel by channel.
package com.belritra.datacapture.core.internal.module.extensions

import android.graphics.Color

object ColorBlending {
    /** The colour that lies the fraction (0 gives from, 1 gives to) of the way from one colour to the other. */
    @JvmStatic
    fun blend(from: Int, to: Int, fraction: Float): Int {
        fun mix(a: Int, b: Int) = Math.round(a + (b - a) * fraction)
        return Color.argb(
            mix(Color.alpha(from), Color.alpha(to)),
            mix(Color.red(from), Color.red(to)),
            mix(Color.green(from), Color.green(to)),
            mix(Color.blue(from), Color.blue(to))
        )
    }
}
