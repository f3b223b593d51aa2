/*
 * Configures a scan mode that picks one code at a fixed aim point. The view's point of interest
 * sits slightly above center, the overlay shows an aimer viewfinder, and location selection is a
 * zero radius around that point. The camera is set to a fixed 1.5x zoom, camera API 2 and a
 * preferred 4K resolution, and the view's zoom gesture is removed. All title and key strings come
 * from the application-wide resolver assigned at construction. Preferences list every symbology
 * that passes through dropDotCode, plus seven mode-specific keys placed ahead of the base ones.
 */
package com.belritra.demoapp.modes.others

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.area.RadiusLocationSelection
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.viewfinder.AimerViewfinder
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.common.enableCameraApi2
import com.belritra.demoapp.modes.BarcodeScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.dropDotCode
import javax.inject.Inject

class ScanModeTiny : BarcodeScanMode {
    /**
     * The init block below assigns this from the application, so the getters work before any
     * injection happens.
     */
    @Inject
    lateinit var resourceResolver: ResourceResolver

    init {
        resourceResolver = DemoAppApplication.resourceResolver
    }

    override fun getType() = ScanMode.Type.TINY

    override val analyticsScreenName: String get() = toolBarTitle

    override val toolBarTitle: String
        get() = resourceResolver.getString(R.string.action_bar_scanmode_tiny)

    override val defaultSymbologies: Array<SymbologyInfo>
        get() = SymbologyInfo.get(
            Symbology.EAN8,
            Symbology.EAN13_UPCA,
            Symbology.UPCE,
            Symbology.CODE128,
            Symbology.CODE39,
            Symbology.DATA_MATRIX,
            Symbology.QR
        )

    override fun updateScanUi(
        picker: DataCaptureView,
        capture: DataCaptureMode,
        preferenceAccessor: PreferenceAccessor,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // Super runs first, so the point of interest and zoom gesture set next overwrite anything
        // it assigned to those view properties.
        super.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)
        // Aim slightly above the center of the view
        val pointOfInterest = PointWithUnit(
            FloatWithUnit(0.5f, MeasureUnit.FRACTION),
            FloatWithUnit(0.45f, MeasureUnit.FRACTION)
        )
        picker.pointOfInterest = pointOfInterest
        // A null value detaches any zoom gesture from the view.
        picker.zoomGesture = null
    }

    override fun updateCameraSettings(
        cameraSettings: CameraSettings,
        preferenceAccessor: PreferenceAccessor
    ) {
        // These values are fixed regardless of preferences: 1.5x zoom, camera API 2 through the
        // project extension, and a 4K preferred resolution.
        cameraSettings.zoomFactor = 1.5f
        cameraSettings.enableCameraApi2()
        cameraSettings.preferredResolution = VideoResolution.UHD4K
    }

    override fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        barcodeCaptureOverlay.viewfinder = AimerViewfinder()
        useDefaultBrush(barcodeCaptureOverlay)
    }

    override fun updateScanSettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        super.updateScanSettings(preferenceAccessor, settings)
        // Zero radius: only codes under the point of interest are selected
        settings.setLocationSelection(RadiusLocationSelection(FloatWithUnit(0f, MeasureUnit.FRACTION)))
    }

    /**
     * Offers all symbologies as filtered by dropDotCode, while the defaults are only the seven
     * listed above.
     */
    override val symbologiesInPreferences: Array<SymbologyInfo>
        get() = SymbologyInfo.allSymbologies.dropDotCode()

    override val additionalPreferenceKeys: Array<String>
        get() = arrayOf(
            resourceResolver.getString(R.string.preference_continuous_mode_key),
            resourceResolver.getString(R.string.preference_resolution_key),
            resourceResolver.getString(R.string.preference_autotorch_key),
            resourceResolver.getString(R.string.preference_duplicate_filter_key),
            resourceResolver.getString(R.string.preference_rotate_key),
            resourceResolver.getString(R.string.preference_scan_sound_key),
            resourceResolver.getString(R.string.preference_scan_vibrate_key)
        ) + super.additionalPreferenceKeys
}
