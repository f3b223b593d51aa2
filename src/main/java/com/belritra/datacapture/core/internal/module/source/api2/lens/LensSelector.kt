package com.belritra.datacapture.core.internal.module.source.api2.lens

import android.graphics.Rect
import android.util.Range
import android.util.Rational
import android.util.Size
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.source.NativeCameraDelegateSettings
import com.belritra.datacapture.core.internal.module.source.api2.CameraCapabilities
import com.belritra.datacapture.core.internal.module.utils.CameraLogger
import com.belritra.datacapture.core.internal.sdk.source.api2.CameraApi2Info
import com.belritra.datacapture.core.source.CameraPosition
import java.util.EnumSet
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange

/**
 * LensSelector combines the default lens and the additional lenses into one camera whose zoom
 * range spans all of them. The lens in use is chosen from the requested zoom factor, and
 * capability queries are delegated to it.
 */
internal class LensSelector(
    defaultLens: CameraInfo,
    additionalLenses: ArrayList<ScaledLens>
) : CameraCapabilities {

    private val defaultLens = ScaledLens(defaultLens, 1f)

    /**
     * The default lens is always first with scale 1, so lenses is never empty. zoomRange below
     * spans the lowest start to the highest end of all scaled ranges.
     */
    private val lenses: List<ScaledLens> = listOf(this.defaultLens) + additionalLenses

    // This holds the capabilities for the lens currently used by the camera
    @Volatile
    private var currentLens: ScaledLens = this.defaultLens

    // Lens-spanning union range
    override val zoomRange: ClosedFloatingPointRange<Float> =
        lenses.drop(1).fold(lenses.first().zoomRange.start) { acc, lens -> min(acc, lens.zoomRange.start) }..
            lenses.drop(1).fold(lenses.first().zoomRange.endInclusive) { acc, lens -> max(acc, lens.zoomRange.endInclusive) }

    /**
     * toSupportedValue and toSupportedZoom are inverses under the current lens' scale. With scale
     * 2, 4 maps to 2 and back to 4.
     */
    override fun toSupportedValue(value: Float): Float = value.div(currentLens.scale)

    override fun toSupportedZoom(value: Float): Float = value * currentLens.scale

    /**
     * Uses the lens for zoom without changing currentLens.
     */
    override fun getZoomSteps(zoom: Float): List<Float> = findLensForZoom(zoom).cameraInfo.getZoomSteps(zoom)

    fun findLensForZoom(zoom: Float): ScaledLens {
        // The default lens wins whenever it covers zoom, even if another lens' range overlaps.
        if (zoom in defaultLens.zoomRange) return defaultLens

        // Pick the lens whose scaled range contains [zoom] and whose scale is
        // closest to [zoom]
        val candidates = lenses.filter { zoom in it.zoomRange }
        // Example: zoom 3 covered by scales 2 and 5 gives 0.5 and 0.4, so scale 5 is chosen.
        candidates
            .minByOrNull { kotlin.math.abs(zoom / it.scale - 1f) }
            ?.let { return it }

        // Zoom outside every lens range: delegate to
        // whichever lens' range it is closest to
        return lenses.minByOrNull { lens ->
            minOf(kotlin.math.abs(zoom - lens.zoomRange.start), kotlin.math.abs(zoom - lens.zoomRange.endInclusive))
        } ?: lenses.first()
    }

    /**
     * Only here is currentLens changed. Every delegated getter below reports the lens picked by
     * the last call.
     */
    override fun getCameraIdFor(settings: NativeCameraDelegateSettings): String {
        // A missing properties map or key means ultra-wide mode is off.
        val ultraWideModeEnabled = settings.properties?.getBoolForKeyOrDefault("ultraWideModeEnabled", false) ?: false
        // Ultra-wide mode scales the request by the lowest zoom across all lenses. A start of 0.5
        // and zoomFactor 1 give 0.5.
        val effectiveZoom = if (ultraWideModeEnabled) zoomRange.start * settings.zoomFactor else settings.zoomFactor
        val selectedLens = findLensForZoom(effectiveZoom)
        // Logs once per switch, not on every call.
        if (selectedLens != currentLens) {
            currentLens = selectedLens
            CameraLogger.log("Switching to camera id ${selectedLens.cameraInfo.cameraId}")
        }
        return selectedLens.cameraInfo.cameraId
    }

    override val isTorchAvailable: Boolean get() = currentLens.cameraInfo.isTorchAvailable

    override fun setTorchEnabled(enabled: Boolean): Boolean =
        currentLens.cameraInfo.setTorchEnabled(enabled)

    override val supportedFeatures: EnumSet<CameraFeature>
        get() = currentLens.cameraInfo.supportedFeatures

    override val maxZoom: Float
        get() = currentLens.cameraInfo.maxZoom

    override val isFocusLocked: Boolean
        get() = currentLens.cameraInfo.isFocusLocked

    override val focusDistance: Float
        get() = currentLens.cameraInfo.focusDistance

    override val position: CameraPosition
        get() = currentLens.cameraInfo.position

    override val cameraId: String
        get() = currentLens.cameraInfo.cameraInfo.id

    override val autoExposureAvailableFrameRateRanges: Array<Range<Int>>
        get() = currentLens.cameraInfo.autoExposureAvailableFrameRateRanges

    override val controlAeCompensationStep: Rational
        get() = currentLens.cameraInfo.controlAeCompensationStep

    override val supportedStreamUseCases: LongArray?
        get() = currentLens.cameraInfo.supportedStreamUseCases

    override val frameRateRange: Range<Int>
        get() = currentLens.cameraInfo.frameRateRange

    override val supportedSizes: List<Size>
        get() = currentLens.cameraInfo.supportedSizes

    override val isAutoFocusEnabled: Boolean
        get() = currentLens.cameraInfo.isAutoFocusEnabled

    override val sensorWidth: Int
        get() = currentLens.cameraInfo.sensorWidth

    override val sensorHeight: Int
        get() = currentLens.cameraInfo.sensorHeight

    override val imageFormat: Int
        get() = currentLens.cameraInfo.imageFormat

    // Zoom range of the lens currently in use
    val lensZoomRange: ClosedRange<Float>
        get() = currentLens.cameraInfo.lensZoomRange

    override val cropRect: Rect get() = currentLens.cameraInfo.cropRect

    override val rotation: Int get() = currentLens.cameraInfo.rotation

    override val sensorOrientation: Int get() = currentLens.cameraInfo.sensorOrientation

    override val displayRotation: Int get() = currentLens.cameraInfo.displayRotation

    override val isMirrored: Boolean get() = currentLens.cameraInfo.isMirrored
    override val profile: CameraProfile
        get() = currentLens.cameraInfo.profile

    override val cameraInfo: CameraApi2Info
        get() = currentLens.cameraInfo.cameraInfo
}
