// Stand-in for the capture SDK's conversions between Android colour ints (ARGB) and the engine's colour.
package com.belritra.datacapture.core.internal.sdk.extensions

import android.graphics.Color
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor
import kotlin.math.roundToInt

fun NativeColor.toInt(): Int = Color.argb((a * 255).roundToInt(), (r * 255).roundToInt(), (g * 255).roundToInt(), (b * 255).roundToInt())

fun Int.toNativeColor(): NativeColor =
    NativeColor(Color.red(this) / 255f, Color.green(this) / 255f, Color.blue(this) / 255f, Color.alpha(this) / 255f)
