/*
 * Helpers for camera2 requests: picking an output size with the same aspect ratio as a full size,
 * building a flash-off preview request, and checking a value against a supported list.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.util.Rational
import android.util.Size
import android.view.Surface
import kotlin.math.max

class CameraRequestUtils {

    companion object {

        @JvmStatic
        fun chooseResolution(
            cameraInfo: CameraCapabilities,
            fullSize: Size,
            zoom: Float,
        ): Size {
            // Rational compares ratios in lowest terms, so 1920x1440 matches a 4000x3000 full size
            // as 4/3, while 1920x1080 is filtered out.
            val fullSizeRatio = Rational(fullSize.width, fullSize.height)
            // After sorting with SizeComparator, takes the first size whose longer side is at
            // least 512, else the last one. If no size has the matching ratio, last() throws
            // NoSuchElementException.
            return cameraInfo.supportedSizes
                .filter { Rational(it.width, it.height) == fullSizeRatio }
                .sortedWith(SizeComparator())
                .let { sizes ->
                    sizes.firstOrNull { max(it.width, it.height) >= 512 }
                        ?: sizes.last()
                }
        }

        @JvmStatic
        @Throws(CameraAccessException::class)
        fun createPreviewRequest(
            device: CameraDevice,
            surface: Surface,
        ): CaptureRequest {
            // Request building is delegated to CaptureRequestFactory.
            return CaptureRequestFactory.buildPreviewRequest(device, surface)
        }

        @JvmStatic
        fun matchSupportedValue(
            value: Long?,
            supportedValues: LongArray,
        ): Long? {
            // Passes a value through only if supportedValues contains it: 30 with [15, 30] gives
            // 30, while 60 gives null. A null value stays null.
            return when (value) {
                null -> null
                !in supportedValues -> null
                else -> value
            }
        }
    }

    @Throws(CameraAccessException::class)
    fun buildPreviewRequest(
        device: CameraDevice,
        surface: Surface,
    ): CaptureRequest {
        // Uses the preview template with the given surface as its one added target and the flash
        // forced off. createCaptureRequest may throw CameraAccessException.
        return device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(surface)
            set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
        }.build()
    }
}
