// Stand-in for the capture SDK's description of one Camera2 camera, written from its callers: the camera's id, the
// way it faces, and its characteristics, read through a wrapper that also lists the camera's YUV output sizes.
package com.belritra.datacapture.core.internal.sdk.source.api2

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.util.Size

interface CameraApi2Info {
    val id: String
    val facing: Int?
    val characteristics: CameraCharacteristicsWrapper
}

open class CameraCharacteristicsWrapper(private val characteristics: CameraCharacteristics) {
    operator fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)

    val availableYuvResolutions: List<Size>
        get() = get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(ImageFormat.YUV_420_888)?.toList().orEmpty()

    val availableHighResYuvResolutions: List<Size>
        get() = get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getHighResolutionOutputSizes(ImageFormat.YUV_420_888)?.toList().orEmpty()
}
