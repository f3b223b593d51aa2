/*
 * Replaces the alpha byte of an ARGB color int, clamping an out-of-range alpha first.
 */
package com.belritra.datacapture.design.util

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

fun @receiver:ColorInt Int.withAlpha(@IntRange(from = 0, to = 255) alpha: Int): Int {
    return (this and 0xFFFFFF) or (alpha.coerceIn(0, 255) shl 24)
}

fun @receiver:ColorInt Int.withAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
    // The product is truncated, so 0.5f gives 127.5 and then alpha 127.
    return withAlpha((alpha.coerceIn(0F, 1F) * 255).toInt())
}
