package com.belritra.datacapture.core.internal.module.source.api2.intrinsics

/**
 * Pixel pitches are null when the physical size or the pixel array size is missing or zero.
 */
internal data class SensorGeometry(
    // From SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE, or SENSOR_INFO_ACTIVE_ARRAY_SIZE when unavailable
    val array: CropRect,
    // From SENSOR_INFO_ACTIVE_ARRAY_SIZE, or [array] when unavailable or invalid
    val activeArray: CropRect,
    val pixelPitchXMm: Float?,
    val pixelPitchYMm: Float?,
    /** From LENS_INFO_AVAILABLE_FOCAL_LENGTHS. Empty when unavailable. */
    val availableFocalLengthsMm: List<Float>,
)
