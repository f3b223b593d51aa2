// Stand-in for the capture SDK's description of one Camera2 camera, written from its callers: the camera's id, the
// way it faces, its exposure compensation step and focus calibration, and its characteristics, read through a wrapper that also lists the camera's YUV output sizes.
package com.belritra.datacapture.core.internal.sdk.source.api2

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.util.Rational
import android.util.Size

interface CameraApi2Info {
    val id: String
    val facing: Int?
    val characteristics: CameraCharacteristicsWrapper
    val compensationStep: Rational
        get() = characteristics[CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP] ?: Rational(0, 1)
    val focusCalibration: Long?
        get() = characteristics[CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION]?.toLong()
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
