// Stand-in for the capture SDK's CropRect (a sensor region as origin and size, in pixels), used by SensorGeometry
// and the camera's geometry code. Called members only.
package com.belritra.datacapture.core.internal.module.source.api2.intrinsics

data class CropRect(val left: Int, val top: Int, val width: Int, val height: Int) {
    fun isInvalid(): Boolean = width <= 0 || height <= 0
    val isEmpty: Boolean
        get() = isInvalid()
}
