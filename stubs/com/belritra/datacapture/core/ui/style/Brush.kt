// Stand-in for the capture SDK's Brush: fill and stroke colours and stroke width for highlights.
package com.belritra.datacapture.core.ui.style

import android.graphics.Color

data class Brush(val fillColor: Int, val strokeColor: Int, val strokeWidth: Float) {
    companion object {
        @JvmStatic
        fun transparent() = Brush(Color.TRANSPARENT, Color.TRANSPARENT, 0f)
    }
}
