// Stand-in for the capture SDK's dp to pixel helpers (by the screen's or a context's display density).
@file:JvmName("PixelExtensionsKt")
package com.belritra.datacapture.core.internal.sdk.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

fun pxFromDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun pxFromDp(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

fun Int.pxFromDp(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()

@JvmName("floatPxFromDp")
fun Float.pxFromDp(context: Context): Float = pxFromDp(this, context)

fun Int.dpFromPx(context: Context): Float = this / context.resources.displayMetrics.density
