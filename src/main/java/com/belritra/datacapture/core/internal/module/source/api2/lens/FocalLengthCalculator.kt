package com.belritra.datacapture.core.internal.module.source.api2.lens

import android.hardware.camera2.CameraCharacteristics
import com.belritra.datacapture.core.internal.sdk.source.api2.CameraCharacteristicsWrapper

/**
 * Example: width 6.4 mm and shortest focal length 4 mm give 6.4 / 8 = 0.8. A larger value means a
 * wider view. Non-positive focal lengths and widths are ignored.
 */
internal object FocalLengthCalculator {
    /**
     * Compute a characteristic field-of-view scale for [wrapper], used as the
     * basis for cross-camera zoom-factor estimates.
     * The smallest positive focal length and the physical sensor width are used.
     * Returns null when either is unavailable.
     */
    fun computeFovScale(wrapper: CameraCharacteristicsWrapper): Float? =
        wrapper[CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS]
            ?.filter { it > 0f }
            ?.minOrNull()
            ?.let { shortestMm ->
                wrapper[CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE]
                    ?.width
                    ?.takeIf { it > 0f }
                    ?.let { widthMm ->
                        widthMm / (2f * shortestMm)
                    }
            }
}
