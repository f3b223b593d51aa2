/*
 * Configures a DotCode scan mode on top of BarcodeScanMode. Each update hook calls the base
 * implementation first and then adjusts DotCode recognition, camera zoom and focus, the scan area
 * and the viewfinder. The short range preference is read through isShortRangeEnabled, which falls
 * back to false. That one preference drives both smooth autofocus and the fixed lens position, so
 * toggling it changes two camera values together. The scan area margins and the viewfinder ratio
 * both swap with isInPortrait, so the layout changes between portrait and landscape.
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

class ScanModeDotCode : BarcodeScanMode {
    /**
     * Fetched from the application when the mode is constructed and used by the getters and
     * isShortRangeEnabled to resolve preference keys and the analytics name.
     */
    private val resourceResolver: ResourceResolver = DemoAppApplication.getResourceResolver()

    override fun getType(): ScanMode.Type = ScanMode.Type.DOT_CODE

    override val analyticsScreenName: String get() =
        resourceResolver.getString(R.string.action_bar_scanmode_dotcode)

    /**
     * These are the same two defaults as the DPM mode: resolution "AUTO" and a scan area limited
     * to the viewfinder. A new map is built on each read.
     */
    override val preferencesDefaults: Map<String, Any> get() = mapOf(
        resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key) to true,
        resourceResolver.getString(R.string.preference_resolution_key) to "AUTO",
    )

    /**
     * DotCode is the single default symbology, and symbologiesInPreferences stays empty, so no
     * symbology toggles are listed.
     */
    override val defaultSymbologies: Array<SymbologyInfo> get() = SymbologyInfo.get(*arrayOf(
        Symbology.DOT_CODE,
    ))

    override val symbologiesInPreferences get() = emptyArray<SymbologyInfo>()

    /**
     * The torch switch is offered, and the can't-scan hint is turned off.
     */
    override fun hasTorchSwitchEnabled(): Boolean = true

    override val isCantScanHintAllowed: Boolean get() = false

    /**
     * Unlike the DPM list, this one includes the short range key, which is the value
     * isShortRangeEnabled reads.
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
        resourceResolver.getString(R.string.preference_short_range_key),
        resourceResolver.getString(R.string.preference_barcode_regex_key),
        resourceResolver.getString(R.string.preference_show_not_matching_barcodes),
        resourceResolver.getString(R.string.preference_smart_scan_intention_key),
        resourceResolver.getString(R.string.preference_selection_mode_key)
    )

    override fun updateScanSettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        // The base settings are applied first, so the DotCode changes below are the last writes.
        super.updateScanSettings(preferenceAccessor, settings)
        settings.getSymbologySettings(Symbology.DOT_CODE).isColorInvertedEnabled = true
        // This property is set on the whole capture settings, not on the DotCode symbology
        // settings changed in the line above.
        settings.setProperty("force_2d_recognition", true)
    }

    override fun updateCameraSettings(
        cameraSettings: CameraSettings,
        preferenceAccessor: PreferenceAccessor
    ) {
        super.updateCameraSettings(cameraSettings, preferenceAccessor)
        // The 1.5 zoom is higher than the DPM mode's 1.1; because it follows the super call, it
        // replaces any zoom the base class set.
        cameraSettings.zoomFactor = 1.5f
        // Smooth autofocus is preferred only while short range is on; otherwise it is set to
        // false.
        cameraSettings.shouldPreferSmoothAutoFocus =
            isShortRangeEnabled(preferenceAccessor)
        // A fixed lens position is only used in short range mode; null clears it otherwise
        cameraSettings.setProperty(
            "manualLensPosition",
            MANUAL_LENS_POSITION.takeIf { isShortRangeEnabled(preferenceAccessor) }
        )
    }

    /**
     * Looks up the short range preference under its resource key and returns false when the value
     * is unset. updateCameraSettings calls it twice, once for each camera value.
     */
    private fun isShortRangeEnabled(preferenceAccessor: PreferenceAccessor) =
        preferenceAccessor.getBoolean(
            resourceResolver.getString(R.string.preference_short_range_key),
            false
        )

    override fun updateScanUi(
        picker: DataCaptureView,
        capture: DataCaptureMode,
        preferenceAccessor: PreferenceAccessor,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        super.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)

        // In portrait, margins of 0.30 leave 1 - 0.60 = 40% of one axis and margins of 0.35 leave
        // 1 - 0.70 = 30% of the other. Landscape swaps the pairs, giving 30% and 40%.
        picker.scanAreaMargins = if (isInPortrait) {
            MarginsWithUnit(
                FloatWithUnit(0.30f, MeasureUnit.FRACTION),
                FloatWithUnit(0.35f, MeasureUnit.FRACTION),
                FloatWithUnit(0.30f, MeasureUnit.FRACTION),
                FloatWithUnit(0.35f, MeasureUnit.FRACTION),
            )
        } else {
            MarginsWithUnit(
                FloatWithUnit(0.35f, MeasureUnit.FRACTION),
                FloatWithUnit(0.30f, MeasureUnit.FRACTION),
                FloatWithUnit(0.35f, MeasureUnit.FRACTION),
                FloatWithUnit(0.30f, MeasureUnit.FRACTION),
            )
        }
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
            setDimming(BarcodeScanMode.DIMMING)
            // The ratio is 0.5 in portrait and 2 in landscape, so the frame changes shape with
            // orientation. Dimming is the fixed BarcodeScanMode.DIMMING value and ignores the
            // preference.
            setShorterDimensionAndAspectRatio(1f, if (isInPortrait) 0.5f else 2f)
        }

        barcodeCaptureOverlay.viewfinder = viewfinder
        useDefaultBrush(barcodeCaptureOverlay)
    }

    private companion object {
        /**
         * This is a private compile-time constant, and updateCameraSettings is the only code that
         * reads it.
         */
        const val MANUAL_LENS_POSITION = 0.2f
    }
}
