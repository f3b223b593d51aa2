/*
 * Applies a font weight and a line height to a TextView. API 28 and above use the exact platform
 * calls, and older versions use approximations.
 */
package com.belritra.datacapture.design.util

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.IntRange
import androidx.annotation.Px

fun TextView.setFontWeightCompat(@IntRange(from = 1, to = 1000) weight: Int) {
    typeface = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            Typeface.create(typeface, weight, false)
        }
        // Older versions only offer bold or normal, so a weight of 600 or more becomes bold; for
        // example, 500 becomes normal.
        weight >= 600 -> {
            Typeface.create(typeface, Typeface.BOLD)
        }
        else -> {
            Typeface.create(typeface, Typeface.NORMAL)
        }
    }
}

fun TextView.setLineHeightCompat(@Px lineHeightPx: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        lineHeight = lineHeightPx
    } else {
        // getFontMetricsInt(null) returns the font's default line spacing; the gap is added as
        // extra spacing, so a 20 px target over a 16 px base adds 4 px.
        val baseHeight = paint.getFontMetricsInt(null)
        // When the target equals the base, no spacing call is made and any existing spacing stays.
        if (lineHeightPx != baseHeight) {
            setLineSpacing((lineHeightPx - baseHeight).toFloat(), 1f)
        }
    }
}

fun TextView.setLineHeightResCompat(@DimenRes lineHeightRes: Int) {
    setLineHeightCompat(resources.getDimensionPixelSize(lineHeightRes))
}
