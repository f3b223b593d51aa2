/*
 * Builds a SensorGeometry from camera characteristics and returns null when no array size is
 * reported or the chosen array rect is invalid. The pre-correction array falls back to the active
 * array, and an absent or invalid active array falls back to the pre-correction one. Pixel pitch
 * and focal lengths stay optional.
 */
package com.belritra.datacapture.core.internal.module.source.api2.intrinsics

import android.hardware.camera2.CameraCharacteristics
import com.belritra.datacapture.core.internal.sdk.source.api2.CameraCharacteristicsWrapper

internal object SensorGeometryFactory {

    fun create(characteristics: CameraCharacteristicsWrapper): SensorGeometry? {
        val activeArray = characteristics[CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE]
        // The pre-correction array is preferred. With neither key present, no geometry can be
        // built.
        val preCorrectionArray = characteristics[CameraCharacteristics.SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE]
            ?: activeArray
            ?: return null

        // Width and height are passed here, not the Rect's right and bottom edges.
        val arraySize = CropRect(
            preCorrectionArray.left,
            preCorrectionArray.top,
            preCorrectionArray.width(),
            preCorrectionArray.height()
        )

        if (arraySize.isInvalid()) return null

        val activeArraySize = activeArray?.let {
            CropRect(it.left, it.top, it.width(), it.height())
        }?.takeUnless(CropRect::isInvalid) ?: arraySize // Default to the pre-correction array size
        // if the active array size is somehow malformed

        val physicalSize = characteristics[CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE]
        val pixelArraySize = characteristics[CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE]

        // Pitch is sensor millimetres per pixel: 6.4 mm over 4000 pixels gives 0.0016 mm. A zero
        // pixel count yields null instead of dividing.
        val pixelPitchXMm: Float? = if (physicalSize != null && pixelArraySize != null && pixelArraySize.width > 0) {
            physicalSize.width / pixelArraySize.width
        } else {
            null
        }

        val pixelPitchYMm: Float? = if (physicalSize != null && pixelArraySize != null && pixelArraySize.height > 0) {
            physicalSize.height / pixelArraySize.height
        } else {
            null
        }

        val focalLengths = characteristics[CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS]
            ?.toList().orEmpty()

        return SensorGeometry(
            array = arraySize,
            activeArray = activeArraySize,
            pixelPitchXMm = pixelPitchXMm,
            pixelPitchYMm = pixelPitchYMm,
            availableFocalLengthsMm = focalLengths
        )
    }
}
