// Stand-in for the capture SDK's view of one Camera2 capture result (what CaptureResultData reads from it) and the
// callback that a capture session's results and frame starts go to.
package com.belritra.datacapture.core.internal.module.source.api2

import com.belritra.datacapture.core.internal.module.source.api2.intrinsics.CropRect

interface CaptureResultProvider {
    fun getActivePhysicalId(): String?
    fun getAfMode(): Int?
    fun getCropRegion(): CropRect?
    fun getDistortionCorrectionMode(): Int?
    fun getFocalLength(): Float?
    fun getIntrinsicCalibration(): FloatArray?
    fun getZoomRatio(): Float?
}

interface ResultCallback {
    fun onCaptureCompleted(captureResult: CaptureResultData)
    fun onCaptureStarted(timestamp: Long)
}
