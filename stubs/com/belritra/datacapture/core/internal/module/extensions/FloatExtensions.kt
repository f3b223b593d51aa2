// Stand-in for the capture SDK's float helpers: equality within a small tolerance.
package com.belritra.datacapture.core.internal.module.extensions

import kotlin.math.abs

object FloatExtensions {
    private const val EPSILON = 1e-4f

    @JvmStatic
    fun approximatelyEqual(a: Float, b: Float) = abs(a - b) <= EPSILON
}

fun almostEquals(a: Float, b: Float) = FloatExtensions.approximatelyEqual(a, b)
