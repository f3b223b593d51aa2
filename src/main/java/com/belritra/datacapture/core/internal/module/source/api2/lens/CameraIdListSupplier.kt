/*
 * Returns the CameraManager's camera ids as a List, queried again on each call.
 */
package com.belritra.datacapture.core.internal.module.source.api2.lens

import android.hardware.camera2.CameraManager

internal class CameraIdListSupplier(
    private val cameraManager: CameraManager,
) : () -> List<String> {
    override fun invoke(): List<String> = cameraManager.cameraIdList.toList()
}
