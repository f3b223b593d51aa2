// Stand-in for the capture engine's per-frame camera capture parameters (no engine here): typed values by key.
package com.belritra.datacapture.core.internal.sdk.data

enum class NativeCameraCaptureParameterKey {
    POSITION, EXPOSURE_TIME, F_NUMBER, LENS_FOCUSING_DISTANCE, ISO, EXPOSURE_BIAS_VALUE, FLASH_ENABLED,
    LENS_FOCUS_CALIBRATION, DELAY_BETWEEN_YUV_AND_PREVIEW, FOCAL_LENGTH_IN_PIXELS_X, FOCAL_LENGTH_IN_PIXELS_Y,
    PRINCIPAL_POINT_IN_PIXELS_X, PRINCIPAL_POINT_IN_PIXELS_Y, AXIS_SKEW, ZOOM_FACTOR,
}

class NativeCameraCaptureParameters private constructor() {
    private val values = HashMap<NativeCameraCaptureParameterKey, Any>()

    fun insertFloat(key: NativeCameraCaptureParameterKey, value: Float) {
        values[key] = value
    }

    fun insertBool(key: NativeCameraCaptureParameterKey, value: Boolean) {
        values[key] = value
    }

    /** A null value leaves the key unset. */
    fun insertInt64(key: NativeCameraCaptureParameterKey, value: Long?) {
        if (value != null) values[key] = value
    }

    fun clear() = values.clear()

    companion object {
        @JvmStatic
        fun create() = NativeCameraCaptureParameters()
    }
}
