/*
 * Declares the per-camera facts and controls that a Camera2 source reads: sensor geometry,
 * formats, sizes, frame-rate ranges, zoom, focus and torch state, plus the backing CameraApi2Info.
 * Implementations supply the values. The default methods return the camera's own id and pass zoom
 * values through unchanged, so only implementations that override them alter those results.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.graphics.Rect
import android.util.Range
import android.util.Rational
import android.util.Size
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.source.NativeCameraDelegateSettings
import com.belritra.datacapture.core.internal.sdk.source.api2.CameraApi2Info
import com.belritra.datacapture.core.source.CameraPosition
import java.util.EnumSet
import kotlin.ranges.ClosedRange

interface CameraCapabilities {
    val cameraId: String
    val sensorOrientation: Int
    val displayRotation: Int
    val supportedStreamUseCases: LongArray?
    val autoExposureAvailableFrameRateRanges: Array<Range<Int>>
    val controlAeCompensationStep: Rational
    val sensorHeight: Int
    val sensorWidth: Int
    val imageFormat: Int
    val supportedFeatures: EnumSet<*>
    val supportedSizes: List<Size>
    val maxZoom: Float
    val position: CameraPosition
    val isTorchAvailable: Boolean
    val isFocusLocked: Boolean
    val isMirrored: Boolean
    val cropRect: Rect
    val rotation: Int

    val profile: CameraProfile

    val isAutoFocusEnabled: Boolean
    val focusDistance: Float
    val frameRateRange: Range<Int>
    val cameraInfo: CameraApi2Info

    fun getCameraIdFor(settings: NativeCameraDelegateSettings): String = cameraId

    fun getZoomSteps(currentZoom: Float): List<Float>

    /**
     * Identity by default, like toSupportedValue below.
     */
    fun toSupportedZoom(zoom: Float) = zoom

    val zoomRange: ClosedRange<Float>
    /**
     * Defaults to zoomRange, but the nullable return type lets an implementation report no range
     * at all.
     */
    fun getZoomRangeCompat(): ClosedRange<Float>? = zoomRange
    fun toSupportedValue(zoom: Float): Float = zoom

    fun setTorchEnabled(isOn: Boolean): Boolean

}
