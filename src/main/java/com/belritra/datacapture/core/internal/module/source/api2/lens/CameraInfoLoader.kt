/*
 * Loads characteristics for a camera id from the CameraManager on each call and wraps both in a
 * CameraApi2InfoImpl. Errors from the lookup propagate to the caller.
 */
package com.belritra.datacapture.core.internal.module.source.api2.lens

import android.hardware.camera2.CameraManager
import com.belritra.datacapture.core.internal.module.source.api2.CameraApi2InfoImpl

internal class CameraInfoLoader(
    private val cameraManager: CameraManager,
) : (String) -> CameraApi2InfoImpl {
    override fun invoke(id: String): CameraApi2InfoImpl =
        CameraApi2InfoImpl(id, cameraManager.getCameraCharacteristics(id))
}
