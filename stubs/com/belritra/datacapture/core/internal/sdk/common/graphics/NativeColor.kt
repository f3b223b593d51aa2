// Stand-in for the capture engine's colour: red, green, blue and alpha, each from 0 to 1.
package com.belritra.datacapture.core.internal.sdk.common.graphics

data class NativeColor(val r: Float, val g: Float, val b: Float, val a: Float)
