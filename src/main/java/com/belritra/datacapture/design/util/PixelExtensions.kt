/*
 * Converts between pixels and dp or sp using the context's display metrics.
 */
package com.belritra.datacapture.design.util

import android.content.Context
import android.util.TypedValue

fun Float.dpFromPx(context: Context): Float {
    return this / context.resources.displayMetrics.density
}

fun Float.pxFromDp(context: Context): Float {
    return this * context.resources.displayMetrics.density
}

fun Int.pxFromDp(context: Context): Int {
    // Adding 0.5 before truncating rounds the result; for example, 7 dp at density 2.625 gives
    // 18.375 + 0.5, which becomes 18 px.
    return (this * context.resources.displayMetrics.density + 0.5f).toInt()
}

fun Float.pxFromSp(context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        context.resources.displayMetrics
    )
}
