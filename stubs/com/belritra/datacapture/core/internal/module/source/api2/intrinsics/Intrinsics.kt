// Stand-in for the capture SDK's camera intrinsics helpers, written from CaptureParametersUpdater: the pinhole
// intrinsics of a frame, focal lengths in pixels, and the zoom that a crop region and zoom ratio give.
package com.belritra.datacapture.core.internal.module.source.api2.intrinsics

import kotlin.math.abs

internal data class CameraIntrinsics(
    val focalLengthX: Float,
    val focalLengthY: Float,
    val principalPointX: Float,
    val principalPointY: Float,
    val axisSkew: Float,
)

internal object CalibrationUtils {
    /** Relative difference within which a calibrated value agrees with a nominal one. */
    private const val TOLERANCE = 0.1f

    /** The focal length (mm) in pixels of the given pitch (mm per pixel); null without both or a zero pitch. */
    fun focalLengthPx(pixelPitchMm: Float?, focalLengthMm: Float?): Float? =
        if (pixelPitchMm == null || focalLengthMm == null || pixelPitchMm <= 0f) null else focalLengthMm / pixelPitchMm

    fun sameValue(value: Float, nominal: Float?) = nominal != null && abs(value - nominal) <= TOLERANCE * abs(nominal)
}

internal object ZoomRatioCalculator {
    /** The zoom ratio (1 when absent) times the array's width over the crop's; null with neither. */
    fun calculate(array: CropRect?, crop: CropRect?, zoomRatio: Float?): Float? {
        val cropZoom = if (array != null && crop != null && !array.isEmpty && !crop.isEmpty) {
            array.width.toFloat() / crop.width
        } else null
        if (cropZoom == null && (zoomRatio == null || zoomRatio <= 0f)) return null
        return (zoomRatio?.takeIf { it > 0f } ?: 1f) * (cropZoom ?: 1f)
    }
}
