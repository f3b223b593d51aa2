/*
 * Reads display density and width in pixels and converts dp to pixels.
 */
package com.belritra.utils.extensions

import android.content.Context

val Context.screenDensity get() = resources.displayMetrics.density
val Context.screenWidth get() = resources.displayMetrics.widthPixels

fun Context.dpToPx(dp: Int): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density
    // 2.625 gives 26.75, which becomes 26.
    return (screenDensity * dp + 0.5f).toInt()
}
