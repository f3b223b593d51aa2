/*
 * Configures a Data Matrix scan mode on top of BarcodeScanMode. Each update hook first lets the
 * base class apply its settings, then overwrites a few values: Data Matrix recognition, camera
 * zoom, the scan area margins and the viewfinder. The properties are computed getters, so
 * preference keys, defaults and names are resolved through resourceResolver on every access rather
 * than cached. No symbologies are offered in preferences. The scan area is restricted to the
 * viewfinder no matter what the user has set.
 */
package com.belritra.demoapp.modes.others

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinder
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderLineStyle
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderStyle
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.BarcodeScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver

class ScanModeDPM : BarcodeScanMode {
    /**
     * Fetched from the application once, when the mode is constructed, and used by the getters
     * below to turn string resources into preference keys and the analytics name.
     */
    private val resourceResolver: ResourceResolver = DemoAppApplication.getResourceResolver()

    override fun getType(): ScanMode.Type = ScanMode.Type.DPM

    override val analyticsScreenName: String get() =
        resourceResolver.getString(R.string.analytics_scanmode_dpm)

    /**
     * Resolution defaults to the string "AUTO", and limiting the scan area to the viewfinder
     * defaults to on; a new map is built on each read.
     */
    override val preferencesDefaults: Map<String, Any> get() = mapOf(
        resourceResolver.getString(R.string.preference_resolution_key) to "AUTO",
        resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key) to true
    )

    /**
     * Data Matrix is the single default symbology; the array is spread into the vararg parameter
     * of SymbologyInfo.get.
     */
    override val defaultSymbologies: Array<SymbologyInfo> get() = SymbologyInfo.get(*arrayOf(
        Symbology.DATA_MATRIX,
    ))

    /**
     * Returns an empty array, so this mode lists no symbologies in preferences beyond the fixed
     * Data Matrix default.
     */
    override val symbologiesInPreferences get() = emptyArray<SymbologyInfo>()

    /**
     * The limit-scan-area key, which has a default above, is not part of this list.
     */
    override val additionalPreferenceKeys: Array<String> get() = arrayOf(
        resourceResolver.getString(R.string.preference_continuous_mode_key),
        resourceResolver.getString(R.string.preference_smart_duplicate_filter_key),
        resourceResolver.getString(R.string.preference_duplicate_filter_key),
        resourceResolver.getString(R.string.preference_enabled_key),
        resourceResolver.getString(R.string.preference_resolution_key),
        resourceResolver.getString(R.string.preference_autotorch_key),
        resourceResolver.getString(R.string.preference_scan_sound_key),
        resourceResolver.getString(R.string.preference_scan_vibrate_key),
        resourceResolver.getString(R.string.preference_barcode_regex_key),
        resourceResolver.getString(R.string.preference_show_not_matching_barcodes),
        resourceResolver.getString(R.string.preference_smart_scan_intention_key),
        resourceResolver.getString(R.string.preference_selection_mode_key)
    )

    override fun updateScanSettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        // The base settings are applied first, so the Data Matrix changes below are the last
        // writes and anything the base class sets for them is replaced.
        super.updateScanSettings(preferenceAccessor, settings)
        val dataMatrixSettings = settings.getSymbologySettings(Symbology.DATA_MATRIX)
        // Both changes act only on the Data Matrix settings object fetched above; the extension is
        // switched on by its string id.
        dataMatrixSettings.isColorInvertedEnabled = true
        dataMatrixSettings.setExtensionEnabled("direct_part_marking_mode", true)
    }

    override fun updateCameraSettings(
        cameraSettings: CameraSettings,
        preferenceAccessor: PreferenceAccessor
    ) {
        super.updateCameraSettings(cameraSettings, preferenceAccessor)
        // This comes after the base call, so the 1.1 zoom replaces any zoom the base class set.
        cameraSettings.zoomFactor = 1.1f
    }

    override fun updateScanUi(
        picker: DataCaptureView,
        capture: DataCaptureMode,
        preferenceAccessor: PreferenceAccessor,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        super.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)

        // One opposite pair of margins at 0.42 leaves 1 - 0.84 = 16% of that axis, and the other
        // pair at 0.48 leaves 1 - 0.96 = 4%, so scanning is confined to a small central area. The
        // margins do not depend on orientation.
        picker.scanAreaMargins = MarginsWithUnit(
            FloatWithUnit(0.42f, MeasureUnit.FRACTION),
            FloatWithUnit(0.48f, MeasureUnit.FRACTION),
            FloatWithUnit(0.42f, MeasureUnit.FRACTION),
            FloatWithUnit(0.48f, MeasureUnit.FRACTION),
        )
    }

    override fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        val viewfinder = RectangularViewfinder(
            RectangularViewfinderStyle.SQUARE,
            RectangularViewfinderLineStyle.LIGHT
        ).apply {
            // Dimming is taken from preferences through the base helper, and an aspect ratio of 1
            // keeps the frame square; aspectRatio and isInPortrait are not used in this method.
            setDimming(getViewfinderDimming(preferenceAccessor))
            setShorterDimensionAndAspectRatio(1f, 1f)
        }

        barcodeCaptureOverlay.viewfinder = viewfinder
        useDefaultBrush(barcodeCaptureOverlay)
    }

    /**
     * The torch switch is offered, and the can't-scan hint is turned off for this mode.
     */
    override fun hasTorchSwitchEnabled(): Boolean = true

    override val isCantScanHintAllowed: Boolean get() = false

    /**
     * Returns true without reading preferenceAccessor, so the limit-scan-area preference does not
     * change the result.
     */
    override fun shouldRestrictScanArea(preferenceAccessor: PreferenceAccessor): Boolean = true
}
