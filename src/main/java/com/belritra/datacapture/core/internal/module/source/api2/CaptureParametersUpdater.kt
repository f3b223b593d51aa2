package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameterKey
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameters
import com.belritra.datacapture.core.internal.sdk.source.api2.CameraApi2Info
import com.belritra.datacapture.core.internal.module.source.api2.intrinsics.CalibrationUtils
import com.belritra.datacapture.core.internal.module.source.api2.intrinsics.CameraIntrinsics
import com.belritra.datacapture.core.internal.module.source.api2.intrinsics.CropRect
import com.belritra.datacapture.core.internal.module.source.api2.intrinsics.SensorGeometry
import com.belritra.datacapture.core.internal.module.source.api2.intrinsics.SensorGeometryFactory
import com.belritra.datacapture.core.internal.module.source.api2.intrinsics.ZoomRatioCalculator
import kotlin.math.abs

/**
 * Populates a [NativeCameraCaptureParameters] snapshot for the current frame from
 * the camera capture result and the static camera characteristics.
 */
internal class CaptureParametersUpdater(
    private val frameProcessor: FrameDataProcessor,
    private val captureResult: CaptureResultProvider?,
    private val cameraInfo: CameraApi2Info,
    private val image: Image,
    private val zoomConverter: ZoomFactorConverter,
    private val yuvPreviewDelay: Long?
) : (NativeCameraCaptureParameters) -> Unit {

    /**
     * Capture-result metadata goes in first, then intrinsics and zoom. Both of those return early
     * without a capture result, while position, focus calibration and delay are inserted on every
     * call.
     */
    override fun invoke(parameters: NativeCameraCaptureParameters) {
        FrameDataProcessor.applyCaptureResult(frameProcessor, parameters, captureResult, cameraInfo)
        applyIntrinsics(parameters, image.width, image.height)
        applyZoomFactor(parameters)

        // Any facing other than front or back, such as an external camera, maps to -1.
        val facingPosition = when (cameraInfo.facing) {
            CameraCharacteristics.LENS_FACING_FRONT -> 2
            CameraCharacteristics.LENS_FACING_BACK -> 1
            else -> -1
        }

        parameters.insertInt64(NativeCameraCaptureParameterKey.POSITION, facingPosition.toLong())
        parameters.insertInt64(
            NativeCameraCaptureParameterKey.LENS_FOCUS_CALIBRATION,
            cameraInfo.focusCalibration
        )
        parameters.insertInt64(
            NativeCameraCaptureParameterKey.DELAY_BETWEEN_YUV_AND_PREVIEW,
            yuvPreviewDelay
        )
    }

    private fun sensorGeometry(): SensorGeometry? {
        // Reuse the geometry cached for this camera ID, if any; otherwise derive it
        // from the characteristics and cache it, even when none could be derived.
        val cached = frameProcessor.cachedCharacteristics?.takeIf { it.first == cameraInfo.id }
        // A cached null geometry is returned as well, so the factory runs only once per camera ID
        // until another ID replaces the cache.
        if (cached != null) return cached.second

        return SensorGeometryFactory.create(cameraInfo.characteristics).also {
            frameProcessor.cachedCharacteristics = cameraInfo.id to it
        }
    }

    private fun applyIntrinsics(
        parameters: NativeCameraCaptureParameters,
        frameWidth: Int,
        frameHeight: Int
    ) {
        if (captureResult == null) return
        val geometry = sensorGeometry() ?: return
        // Any other CaptureResultProvider implementation fails this cast with a
        // ClassCastException.
        val result = captureResult as CaptureResultData

        // Skip the intrinsics when the reported focal length matches none of the
        // focal lengths available for this camera.
        val focalLength = result.getFocalLength()
        // The check runs only when an active physical ID is reported. For example, a reported
        // 4.385 mm against available [4.38, 6.0] is within the 0.01 mm tolerance, so intrinsics
        // are kept.
        if (result.getActivePhysicalId() != null &&
            focalLength != null &&
            geometry.availableFocalLengthsMm.isNotEmpty() &&
            geometry.availableFocalLengthsMm.none { abs(it - focalLength) <= 0.01f }
        ) {
            return
        }

        val calibration = result.getIntrinsicCalibration()
        val cropRegionInPixels = FrameDataProcessor.scaleGeometryToFrame(geometry, result)
        val intrinsics = computeIntrinsics(
            geometry = geometry,
            cropRegionForFov = cropRegionInPixels,
            zoomRatio = result.getZoomRatio(),
            focalLength = result.getFocalLength(),
            calibration = calibration,
            frameWidth = frameWidth,
            frameHeight = frameHeight
        ) ?: return

        parameters.insertFloat(NativeCameraCaptureParameterKey.FOCAL_LENGTH_IN_PIXELS_X, intrinsics.focalLengthX)
        parameters.insertFloat(NativeCameraCaptureParameterKey.FOCAL_LENGTH_IN_PIXELS_Y, intrinsics.focalLengthY)
        parameters.insertFloat(NativeCameraCaptureParameterKey.PRINCIPAL_POINT_IN_PIXELS_X, intrinsics.principalPointX)
        parameters.insertFloat(NativeCameraCaptureParameterKey.PRINCIPAL_POINT_IN_PIXELS_Y, intrinsics.principalPointY)
        parameters.insertFloat(NativeCameraCaptureParameterKey.AXIS_SKEW, intrinsics.axisSkew)
    }

    /**
     * Derive intrinsics in the coordinate frame of the delivered image. The pinhole
     * results are mapped from sensor-array activation coordinates (adjusted for the
     * crop) to frame coordinates: a crop scales the image, and a center-crop to the
     * frame's aspect ratio offsets the principal point.
     */
    private fun computeIntrinsics(
        geometry: SensorGeometry,
        cropRegionForFov: CropRect?,
        zoomRatio: Float?,
        focalLength: Float?,
        calibration: FloatArray?,
        frameWidth: Int,
        frameHeight: Int
    ): CameraIntrinsics? {
        // A zero-sized frame yields no intrinsics, and it also keeps the aspect division below
        // finite.
        if (frameWidth <= 0 || frameHeight <= 0) return null

        val array = geometry.array
        if (array.isEmpty) return null

        // Effective active array after the camera crop / zoom.
        val crop = cropRegionForFov?.takeIf { !it.isEmpty }
            ?: CropRect(0, 0, array.width, array.height)
        // With no usable zoom, the full array width is assumed.
        val zoom = ZoomRatioCalculator.calculate(array, cropRegionForFov, zoomRatio) ?: 1f
        var effectiveWidth = array.width.toFloat() / zoom
        // The crop's aspect ratio is kept. Example: a 4000x3000 array at zoom 2 with a 2000x1500
        // crop gives 2000x1500.
        var effectiveHeight = effectiveWidth * crop.height.toFloat() / crop.width.toFloat()

        // Constrain it to the image size, cropping the parts that don't fit.
        val frameAspect = frameWidth.toFloat() / frameHeight.toFloat()
        // Continuing the example with a 1920x1080 frame: its aspect 1.778 is greater than 1.333,
        // so the height becomes 2000 / 1.778 = 1125, offsetY becomes crop.top + 187.5, and
        // frameScale becomes 0.96.
        if (frameAspect > effectiveWidth / effectiveHeight) {
            // Too wide: crop top and bottom
            effectiveHeight = effectiveWidth / frameAspect
        } else {
            // Too tall: crop left and right
            effectiveWidth = effectiveHeight * frameAspect
        }
        if (effectiveWidth <= 0f || effectiveHeight <= 0f) return null

        // Position of the effective active array as coordinates in the activation rect, on the FOV rect.
        val offsetX = (crop.width.toFloat() - effectiveWidth) / 2f + crop.left.toFloat()
        val offsetY = (crop.height.toFloat() - effectiveHeight) / 2f + crop.top.toFloat()

        // Frame output is scaled to the frame size.
        val frameScale = frameWidth.toFloat() / effectiveWidth

        // Nominal focal lengths in activation-rect pixels at the current focal length; the
        // calibration values are preferred when they agree with them.
        val nominalFx = CalibrationUtils.focalLengthPx(geometry.pixelPitchXMm, focalLength)
        val nominalFy = CalibrationUtils.focalLengthPx(geometry.pixelPitchYMm, focalLength)
        // The calibration is read as [fx, fy, cx, cy, skew], the LENS_INTRINSIC_CALIBRATION
        // layout. Shorter arrays are ignored entirely.
        val usable = calibration?.takeIf { it.size >= 5 }
        val fx = when {
            // A calibrated fx is used only when it agrees with the nominal value. Without either
            // value, no intrinsics are produced.
            usable != null && CalibrationUtils.sameValue(usable[0], nominalFx) -> usable[0]
            nominalFx != null -> nominalFx
            else -> return null
        }
        // fy falls back to fx when no nominal fy is available, which assumes square pixels.
        val fy = when {
            usable != null && CalibrationUtils.sameValue(usable[1], nominalFy) -> usable[1]
            nominalFy != null -> nominalFy
            else -> fx
        }

        // Principal point: the calibration value if it lies in the central half, else the array center.
        fun principalValue(value: Float?, maxSize: Int): Float {
            // The bounds are strict. For a width of 4000, cx must lie between 1000 and 3000,
            // otherwise 2000 is used.
            val valid = value?.takeIf { !it.isInfinite() && !it.isNaN() &&
                    it > 0.25f * maxSize && it < maxSize - 0.25f * maxSize
            }
            return valid ?: (maxSize / 2f)
        }
        // The calibration principal point is shifted by the array origin so it is relative to the
        // array.
        val cx = principalValue(usable?.get(2)?.minus(array.left), array.width)
        val cy = principalValue(usable?.get(3)?.minus(array.top), array.height)

        // A non-finite skew is treated as zero.
        val skew = usable?.get(4)?.takeIf { !it.isInfinite() && !it.isNaN() } ?: 0f

        // Map the intrinsics from the activation-rect pixel space to the delivered frame.
        return CameraIntrinsics(
            focalLengthX = fx * frameScale,
            focalLengthY = fy * frameScale,
            principalPointX = (cx - offsetX) * frameScale,
            principalPointY = (cy - offsetY) * frameScale,
            axisSkew = skew * frameScale
        )
    }

    /**
     * Without geometry, the calculator receives a null array and a null crop and decides the zoom
     * from the reported ratio alone.
     */
    private fun applyZoomFactor(parameters: NativeCameraCaptureParameters) {
        val result = captureResult ?: return
        val geometry = sensorGeometry()
        val array = geometry?.array
        val cropRegionForFov = geometry?.let { FrameDataProcessor.scaleGeometryToFrame(it, result) }
        val zoom = ZoomRatioCalculator.calculate(
            array,
            cropRegionForFov,
            (result as CaptureResultData).getZoomRatio()
        )
        // ZOOM_FACTOR is left unset when no zoom can be derived.
        if (zoom == null) return
        parameters.insertFloat(
            NativeCameraCaptureParameterKey.ZOOM_FACTOR,
            zoomConverter(zoom).toFloat()
        )
    }
}
