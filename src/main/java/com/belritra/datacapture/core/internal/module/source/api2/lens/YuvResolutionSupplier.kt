/*
 * Lists the YUV output sizes the camera profile allows. High-resolution sizes are added when the
 * profile asks for them, and any size whose pixel count exceeds the profile's maximum is dropped.
 */
package com.belritra.datacapture.core.internal.module.source.api2.lens

import android.util.Size
import com.belritra.datacapture.core.internal.module.utils.CameraLogger

internal class YuvResolutionSupplier(private val cameraInfo: CameraInfo) : () -> List<Size> {
    override fun invoke(): List<Size> =
        try {
            var resolutions = cameraInfo.characteristics.availableYuvResolutions
            if (cameraInfo.profile.useHighResYuvResolutions()) {
                resolutions += cameraInfo.characteristics.availableHighResYuvResolutions
            }
            resolutions
                .filter { size ->
                    (size.width * size.height) <= cameraInfo.profile.maxPixelCount()
                }
        } catch (e: Exception) {
            // Failures are logged and then rethrown, so callers still see the exception.
            CameraLogger.logException("Exception caught in listener method. Rethrowing...", e)
            throw e
        }
}
