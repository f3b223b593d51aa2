/*
 * Reads selected fields of a camera2 TotalCaptureResult through CaptureResultProvider. It returns
 * null when a key is absent, or when the key needs a newer Android API level than the device runs.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import com.belritra.datacapture.core.internal.module.source.api2.intrinsics.CropRect

class CaptureResultData(
    val result: TotalCaptureResult,
) : CaptureResultProvider {

    override fun getActivePhysicalId(): String? {
        // The active physical camera id of a logical multi-camera is available from API 29 (Q).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return result.get(CaptureResult.LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID)
        } else {
            return null
        }
    }

    override fun getAfMode(): Int? {
        return result.get(CaptureResult.CONTROL_AF_MODE)
    }

    override fun getCropRegion(): CropRect? {
        val crop = result.get(CaptureResult.SCALER_CROP_REGION)
        return if (crop != null) {
            // Converts the corner-based Rect to origin plus size: Rect(100, 50, 1100, 800) becomes
            // CropRect(100, 50, 1000, 750).
            CropRect(crop.left, crop.top, crop.width(), crop.height())
        } else {
            null
        }
    }

    override fun getDistortionCorrectionMode(): Int? {
        // The distortion correction mode is available from API 28 (P).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return result.get(CaptureResult.DISTORTION_CORRECTION_MODE)
        } else {
            return null
        }
    }

    override fun getFocalLength(): Float? {
        return result.get(CaptureResult.LENS_FOCAL_LENGTH)
    }

    override fun getIntrinsicCalibration(): FloatArray? {
        return result.get(CaptureResult.LENS_INTRINSIC_CALIBRATION)
    }

    override fun getZoomRatio(): Float? {
        // The zoom ratio is available from API 30 (R).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return result.get(CaptureResult.CONTROL_ZOOM_RATIO)
        } else {
            return null
        }
    }
}
