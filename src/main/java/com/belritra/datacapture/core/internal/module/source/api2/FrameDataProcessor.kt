/*
 * Holds per-camera frame state and turns Camera2 capture-result metadata into native capture
 * parameters. onCameraFrame does not convert frames; it only logs frames whose plane layout is not
 * handled, and throttles that log with a counter. The companion's applyCaptureResult fills
 * exposure, aperture, focus, ISO, exposure bias and flash values. It works out an AfState first,
 * because that state decides which focus distance is reported. scaleGeometryToFrame maps the
 * result's crop region into the coordinates of the geometry's array. cachedCharacteristics lets
 * CaptureParametersUpdater reuse one SensorGeometry across frames of the same camera ID.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.media.Image
import com.belritra.datacapture.core.internal.module.source.AfState
import com.belritra.datacapture.core.internal.module.source.DirectByteBufferCache
import com.belritra.datacapture.core.internal.module.source.api2.intrinsics.CropRect
import com.belritra.datacapture.core.internal.module.source.api2.intrinsics.SensorGeometry
import com.belritra.datacapture.core.internal.module.utils.CameraLogger
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameterKey
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameters
import com.belritra.datacapture.core.internal.sdk.source.CameraFrameDataStack
import com.belritra.datacapture.core.internal.sdk.source.api2.CameraApi2Info
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * maxFrameSize is used only to size frameDataStack.
 */
internal class FrameDataProcessor(maxFrameSize: Int) {
    val frameDataStack: CameraFrameDataStack = CameraFrameDataStack(maxFrameSize)
    val frameListener: FrameListener = FrameListener(this)
    val byteBufferCache = DirectByteBufferCache()

    /**
     * Cycles through 0 to 29, and a log line is written only while it is 0, so the first dropped
     * frame is logged and then every 30th one.
     */
    private var frameCounter = 0

    // Sensor geometry derived from CameraCharacteristics, stored with the camera ID
    // it was derived for. Replaced when a frame of another camera ID is processed.
    internal var cachedCharacteristics: Pair<String, SensorGeometry?>? = null

    fun onCameraFrame(image: Image) {
        // Trace: the call with the counter at 0 logs and leaves it at 1, the next 29 calls stay
        // silent, and the 30th wraps it back to 0 so the following call logs again.
        if (frameCounter == 0) {
            // Reads planes[0] and planes[1], so the image must have at least two planes.
            CameraLogger.log(
                "Dropping camera frame ${image.width}x${image.height} with " +
                "yRowStride=${image.planes[0].rowStride}, uvRowStride=${image.planes[1].rowStride}, " +
                "uvPixelStride=${image.planes[1].pixelStride}: the frame conversion does not handle this layout."
            )
        }
        // Log only one of every 30 dropped frames.
        frameCounter = (frameCounter + 1) % 30
    }

    companion object {
        fun applyCaptureResult(
            processor: FrameDataProcessor,
            parameters: NativeCameraCaptureParameters,
            captureResult: CaptureResultProvider?,
            cameraInfo: CameraApi2Info
        ) {
            // Nothing is inserted when there is no capture result, and the provider must be a
            // CaptureResultData or the cast throws. Each value below is inserted only when its key
            // is present.
            val metadata = ((captureResult ?: return) as CaptureResultData).result

            metadata[CaptureResult.SENSOR_EXPOSURE_TIME]?.let {
                // Camera2 reports exposure time in nanoseconds and the parameter is in seconds, so
                // 10,000,000 ns becomes 0.01.
                parameters.insertFloat(NativeCameraCaptureParameterKey.EXPOSURE_TIME, (it * 1e-9).toFloat())
            }

            metadata[CaptureResult.LENS_APERTURE]?.let {
                parameters.insertFloat(NativeCameraCaptureParameterKey.F_NUMBER, it)
            }

            // Map the Camera2 AF state to an AfState.
            val afState: AfState = metadata[CaptureResult.CONTROL_AF_STATE]?.let {
                when (it) {
                    // An inactive AF state is only trusted as INACTIVE while autofocus is on. With
                    // AF off, the lens and focus distances decide whether a manual focus distance
                    // took effect.
                    CaptureResult.CONTROL_AF_STATE_INACTIVE -> {
                        // Approximate the state from the AF mode, the lens state and the
                        // requested and reported focus distances.
                        val afMode = metadata.request[CaptureRequest.CONTROL_AF_MODE]
                        val lensState = metadata[CaptureResult.LENS_STATE]
                        val focusDistance = metadata[CaptureResult.LENS_FOCUS_DISTANCE]
                        val requestedFocusDistance = metadata.request[CaptureRequest.LENS_FOCUS_DISTANCE]
                        when {
                            // If any of the four values is missing, the state cannot be judged.
                            afMode == null || lensState == null || focusDistance == null ||
                                requestedFocusDistance == null -> AfState.MISSING_CAMERA_SUPPORT
                            afMode != CaptureRequest.CONTROL_AF_MODE_OFF -> AfState.INACTIVE
                            // A moving lens under manual focus is reported as a scan in progress.
                            lensState == CaptureResult.LENS_STATE_MOVING -> AfState.ACTIVE_SCAN
                            // Focus distances are in diopters, so a request of 2.0 and a report of
                            // 1.97 differ by 0.03 and count as applied, while 1.9 would not.
                            abs(requestedFocusDistance - focusDistance) < 0.05f -> AfState.FOCUS_DISTANCE_APPLIED
                            else -> AfState.MISSING_CAMERA_SUPPORT
                        }
                    }
                    CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN -> AfState.ACTIVE_SCAN
                    CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED -> AfState.FOCUSED_LOCKED
                    CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> AfState.NOT_FOCUSED_LOCKED
                    // CONTROL_AF_STATE_PASSIVE_SCAN, CONTROL_AF_STATE_PASSIVE_FOCUSED,
                    // CONTROL_AF_STATE_PASSIVE_UNFOCUSED.
                    else -> AfState.INACTIVE
                }
            } ?: AfState.INACTIVE

            // LENS_FOCUS_DISTANCE: use the one set on the request if it has been applied,
            // otherwise use the one reported by the camera.
            val reportedDistance = if (afState == AfState.FOCUS_DISTANCE_APPLIED) {
                metadata.request[CaptureRequest.LENS_FOCUS_DISTANCE]
            } else {
                metadata[CaptureResult.LENS_FOCUS_DISTANCE]
            }
            // A null distance, from either source, leaves the key unset.
            reportedDistance?.let {
                parameters.insertFloat(NativeCameraCaptureParameterKey.LENS_FOCUSING_DISTANCE, it)
            }

            metadata[CaptureResult.SENSOR_SENSITIVITY]?.let {
                parameters.insertFloat(NativeCameraCaptureParameterKey.ISO, it.toFloat())
            }
            metadata[CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION]?.let {
                // The bias is the step times the compensation index: a step of 0.5 with an index
                // of -2 gives -1.0.
                val step = cameraInfo.compensationStep
                val compensationValue = step.toFloat()
                parameters.insertFloat(
                    NativeCameraCaptureParameterKey.EXPOSURE_BIAS_VALUE,
                    compensationValue * it
                )
            }
            metadata[CaptureResult.FLASH_STATE]?.let {
                // Only FIRED and PARTIAL count as flash on; every other flash state, including
                // READY, is reported as off.
                val isFlashOn = it == CaptureResult.FLASH_STATE_FIRED ||
                    it == CaptureResult.FLASH_STATE_PARTIAL
                parameters.insertBool(NativeCameraCaptureParameterKey.FLASH_ENABLED, isFlashOn)
            }
        }

        /**
         * Rescale the crop region of the capture result to the coordinate system of the
         * geometry's [SensorGeometry.array]. Depending on the distortion correction mode,
         * the crop region is relative to [SensorGeometry.array] or [SensorGeometry.activeArray].
         */
        fun scaleGeometryToFrame(sensorGeometry: SensorGeometry, captureResult: CaptureResultProvider): CropRect? {
            // Requires a CaptureResultData, like applyCaptureResult.
            val result = captureResult as CaptureResultData
            // A missing or empty crop yields null. computeIntrinsics then falls back to the whole
            // array, and ZoomRatioCalculator gets null.
            val rectForCrop = result.getCropRegion() ?: return null
            if (rectForCrop.isEmpty) return null

            val cropType = result.getDistortionCorrectionMode()
            // With distortion correction off the crop is taken to be relative to the array; with
            // any other mode it is taken to be relative to the active array.
            val rectAllocated = if (cropType == CaptureRequest.DISTORTION_CORRECTION_MODE_OFF) {
                sensorGeometry.array
            } else {
                sensorGeometry.activeArray
            }
            val rectAvailable = sensorGeometry.array
            // The empty check also keeps the divisions below from dividing by a zero width or
            // height.
            if (rectAllocated == rectAvailable ||
                rectAllocated.isEmpty
            ) {
                // Same coordinate system (or nothing to scale from): no rescaling.
                return rectForCrop
            }

            // Example: an array 4000 wide against an active array 4032 wide gives sx of about
            // 0.992, so a crop left of 100 becomes 99.
            val sx = rectAvailable.width.toFloat() / rectAllocated.width.toFloat()
            val sy = rectAvailable.height.toFloat() / rectAllocated.height.toFloat()

            // Each of the four values is scaled and rounded on its own, so derived edges can be
            // off by a pixel.
            return CropRect(
                (sx * rectForCrop.left).roundToInt(),
                (sy * rectForCrop.top).roundToInt(),
                (sx * rectForCrop.width).roundToInt(),
                (sy * rectForCrop.height).roundToInt()
            )
        }
    }
}
