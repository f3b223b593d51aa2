/*
 * Configures a scanning mode for postal barcodes: six postal symbologies as defaults, an empty
 * symbology list for preferences, the fluorescent orange ink extension for UPU 4-state, fixed scan
 * area margins and a fixed-size square viewfinder. Dimming, margins and viewfinder size come from
 * companion constants rather than preferences. updateScanSettings and updateScanUi each call the
 * base implementation first and apply their own changes afterwards, and updateOverlay replaces the
 * viewfinder on each call.
 */
package com.belritra.demoapp.modes.others

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.SizeWithUnit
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

class ScanModePostalCodes : BarcodeScanMode {

    /**
     * Fetched once per instance; keys and titles are resolved again on every property read.
     */
    private val resourceResolver: ResourceResolver = DemoAppApplication.getResourceResolver()

    override fun getType() = ScanMode.Type.POSTAL_CODE

    override val analyticsScreenName: String get() =
        resourceResolver.getString(R.string.action_bar_scanmode_postal_codes)

    /**
     * Seeds the limit-scan-area key true, though updateScanUi here sets margins without reading
     * it, and the key is absent from additionalPreferenceKeys.
     */
    override val preferencesDefaults get() = mapOf(
        resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key) to true,
        resourceResolver.getString(R.string.preference_resolution_key) to "AUTO"
    )

    /**
     * Built afresh on each access from the six postal symbologies listed.
     */
    override val defaultSymbologies get() = SymbologyInfo.get(
        Symbology.ROYAL_MAIL_4STATE,
        Symbology.KIX,
        Symbology.LAPA4SC,
        Symbology.USPS_INTELLIGENT_MAIL,
        Symbology.UPU4STATE,
        Symbology.AUSTRALIANPOST
    )

    override fun updateScanSettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        // Runs first so the extension flag below is set after the preference-driven settings.
        super.updateScanSettings(preferenceAccessor, settings)
        // Enabled on every update whether or not UPU4STATE itself is enabled.
        settings.getSymbologySettings(Symbology.UPU4STATE)
            .setExtensionEnabled(FLUO_EXTENSION, true)
    }

    override fun updateScanUi(
        picker: DataCaptureView,
        capture: DataCaptureMode,
        preferenceAccessor: PreferenceAccessor,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // Base UI setup runs first; the margins set next replace any scan area margins it applied,
        // and they are set on every call.
        super.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)

        // Scan area margins as fractions of the view (left, top, right, bottom)
        picker.setScanAreaMargins(
            MarginsWithUnit(
                FloatWithUnit(
                    SCAN_AREA_MARGIN_FRACTION_HORIZONTAL,
                    MeasureUnit.FRACTION
                ),
                FloatWithUnit(
                    SCAN_AREA_MARGIN_FRACTION_VERTICAL,
                    MeasureUnit.FRACTION
                ),
                FloatWithUnit(
                    SCAN_AREA_MARGIN_FRACTION_HORIZONTAL,
                    MeasureUnit.FRACTION
                ),
                FloatWithUnit(
                    SCAN_AREA_MARGIN_FRACTION_VERTICAL,
                    MeasureUnit.FRACTION
                )
            )
        )
    }

    override fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // A new viewfinder is built on each call and replaces the previous one.
        val rectangularViewfinder =
            RectangularViewfinder(
                RectangularViewfinderStyle.SQUARE,
                RectangularViewfinderLineStyle.LIGHT
            )
        // Fixed dimming, not read from preferences as in other modes.
        rectangularViewfinder.setDimming(DIMMING)
        // Width and height are both VIEW_FINDER_SIZE as fractions, rather than derived from the
        // shorter dimension.
        rectangularViewfinder.setSize(
            SizeWithUnit(
                VIEW_FINDER_SIZE,
                VIEW_FINDER_SIZE,
                MeasureUnit.FRACTION
            )
        )

        // Assigned through the property before the brush is set.
        barcodeCaptureOverlay.viewfinder = rectangularViewfinder
        useDefaultBrush(barcodeCaptureOverlay)
    }

    /**
     * The can't-scan hint is turned off for this mode.
     */
    override val isCantScanHintAllowed: Boolean get() = false

    /**
     * Empty, so no symbology toggles are listed for this mode.
     */
    override val symbologiesInPreferences: Array<SymbologyInfo> get() = emptyArray()

    /**
     * Same keys as the industrial mode except the limit-scan-area key.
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

    override fun hasTorchSwitchEnabled(): Boolean = true

    /**
     * Constants used only by this class for extension name, dimming and geometry.
     */
    private companion object {
        // Extension key to enable fluorescent orange ink for UPU
        private const val FLUO_EXTENSION = "fluorescent_orange_ink"

        // Settings for postal codes
        // Viewfinder dimming
        private const val DIMMING = 0.2f

        // Scan area margins as fractions of the view; top and bottom are 42% each.
        private const val SCAN_AREA_MARGIN_FRACTION_VERTICAL = 0.42f
        /**
         * The vertical margins together take 0.84 of the height, leaving a band of 0.16 of the
         * view height; zero horizontal margin keeps the full width.
         */
        private const val SCAN_AREA_MARGIN_FRACTION_HORIZONTAL = 0f
        /**
         * Viewfinder side as a fraction: 0.9 gives 90% in each dimension.
         */
        private const val VIEW_FINDER_SIZE = 0.9f
    }
}
