/*
 * Sets up a retail scan mode for 1D product codes. EAN-13/UPC-A, EAN-8 and UPC-E are enabled by
 * default, while Code 128 and three GS1 DataBar variants can be switched on in preferences.
 * updateScanSettings first lets the base class apply preferences. It then turns on OCR fallback
 * for EAN-13/UPC-A and Codabar, turns on color-inverted reading for each symbology enabled at that
 * point, and maps the two add-on preferences onto EAN-13/UPC-A extensions. The overlay and
 * scan-area handling work as in the QR mode: a square viewfinder, plus a restricted scan area when
 * the limit preference is on.
 */
package com.belritra.demoapp.modes.others

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.capture.DataCaptureMode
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

class ScanModeRetail1D : BarcodeScanMode {

    /**
     * Taken from the application-wide resolver when the instance is built; every preference key
     * here is resolved through it at read time.
     */
    private val resourceResolver: ResourceResolver = DemoAppApplication.resourceResolver

    /**
     * Extension names passed to the EAN-13/UPC-A symbology settings. They differ from the add-on
     * preference keys, which are resource strings read in updateScanSettings.
     */
    companion object {
        private const val TWO_DIGIT_ADD_ON_EXTENSION = "two_digit_add_on"
        private const val FIVE_DIGIT_ADD_ON_EXTENSION = "five_digit_add_on"
    }

    override fun getType(): ScanMode.Type {
        return ScanMode.Type.RETAIL_1D
    }

    override val analyticsScreenName: String get() {
        return resourceResolver.getString(R.string.action_bar_scanmode_retail_1d)
    }

    /**
     * Turns the scan-area limit on and sets resolution to "AUTO", the same defaults as the QR
     * mode.
     */
    override val preferencesDefaults: Map<String, Any> get() {
        return mapOf(
            resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key) to true,
            resourceResolver.getString(R.string.preference_resolution_key) to "AUTO"
        )
    }

    override val defaultSymbologies: Array<SymbologyInfo> get() {
        return SymbologyInfo.get(Symbology.EAN13_UPCA,
                Symbology.EAN8,
                Symbology.UPCE)
    }

    /**
     * These symbologies are offered as preference toggles instead of being enabled by default.
     */
    override val symbologiesInPreferences: Array<SymbologyInfo> get() {
        return SymbologyInfo.get(Symbology.CODE128,
                Symbology.GS1_DATABAR,
                Symbology.GS1_DATABAR_EXPANDED,
                Symbology.GS1_DATABAR_LIMITED);
    }

    /**
     * The same list as the QR mode, plus the two-digit and five-digit add-on keys that
     * updateScanSettings reads.
     */
    override val additionalPreferenceKeys: Array<String> get() {
        return arrayOf(
                resourceResolver.getString(R.string.preference_continuous_mode_key),
                resourceResolver.getString(R.string.preference_smart_duplicate_filter_key),
                resourceResolver.getString(R.string.preference_duplicate_filter_key),
                resourceResolver.getString(R.string.preference_enabled_key),
                resourceResolver.getString(R.string.preference_resolution_key),
                resourceResolver.getString(R.string.preference_autotorch_key),
                resourceResolver.getString(R.string.preference_scan_sound_key),
                resourceResolver.getString(R.string.preference_scan_vibrate_key),
                resourceResolver.getString(R.string.preference_two_digit_add_on),
                resourceResolver.getString(R.string.preference_five_digit_add_on),
                resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key),
                resourceResolver.getString(R.string.preference_barcode_regex_key),
                resourceResolver.getString(R.string.preference_show_not_matching_barcodes),
                resourceResolver.getString(R.string.preference_smart_scan_intention_key),
                resourceResolver.getString(R.string.preference_selection_mode_key)
        )
    }

    /**
     * Pairs the retail 1D symbology group key with the uncommon-group string as its replacement
     * title.
     */
    override val preferenceCategoryRenaming: Map<String, String> get() {
        return mapOf(
                resourceResolver.getString(R.string.preference_symbology_group_retail1d_key) to
                        resourceResolver.getString(R.string.preference_symbology_group_retail1d_uncommon)
        )
    }

    override fun updateScanSettings(preferenceAccessor: PreferenceAccessor, settings: BarcodeCaptureSettings) {
        // Runs first so that the lines below take effect after whatever the base class sets for
        // the same symbologies and extensions.
        super.updateScanSettings(preferenceAccessor, settings)

        // Always enable OCR fallback for EAN13/UPCA and Codabar
        settings.getSymbologySettings(Symbology.EAN13_UPCA).setExtensionEnabled("ocr_fallback", true)
        settings.getSymbologySettings(Symbology.CODABAR).setExtensionEnabled("ocr_fallback", true)

        // Loops over the symbologies enabled after the base update. For example, if only the three
        // defaults are enabled, exactly those three get color-inverted reading. Codabar is only
        // covered if it is in that set.
        for (symbology in settings.enabledSymbologies) {
            settings.getSymbologySettings(symbology).setColorInvertedEnabled(true)
        }

        // Passes the preference value straight through. Switching the preference off therefore
        // sets the extension to false instead of keeping an earlier value.
        settings.getSymbologySettings(Symbology.EAN13_UPCA).setExtensionEnabled(TWO_DIGIT_ADD_ON_EXTENSION, preferenceAccessor.getBoolean(
            resourceResolver.getString(R.string.preference_two_digit_add_on)))

        // Set separately from the two-digit add-on, so both extensions can be enabled at once.
        settings.getSymbologySettings(Symbology.EAN13_UPCA).setExtensionEnabled(FIVE_DIGIT_ADD_ON_EXTENSION, preferenceAccessor.getBoolean(
            resourceResolver.getString(R.string.preference_five_digit_add_on)))
    }

    override fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // A new viewfinder is built on each call and replaces the overlay's previous one.
        val viewfinder = RectangularViewfinder(RectangularViewfinderStyle.SQUARE, RectangularViewfinderLineStyle.LIGHT).apply {
            setDimming(getViewfinderDimming(preferenceAccessor))
            // Square (ratio 1): the shorter side is 1f when shouldRestrictScanArea returns true,
            // and VIEWFINDER_WIDTH_PERCENT otherwise.
            setShorterDimensionAndAspectRatio(if (shouldRestrictScanArea(preferenceAccessor)) 1f else BarcodeScanMode.VIEWFINDER_WIDTH_PERCENT, 1f)
        }
        barcodeCaptureOverlay.viewfinder = viewfinder
        useDefaultBrush(barcodeCaptureOverlay)
    }

    override fun updateScanUi(
        picker: DataCaptureView,
        capture: DataCaptureMode,
        preferenceAccessor: PreferenceAccessor,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // The base UI setup runs before the optional scan-area restriction.
        super.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)
        // Reads the limit preference directly; restrictScanArea is called only when it is true and
        // gets the orientation flag.
        if (preferenceAccessor.getBoolean(resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key))) {
            restrictScanArea(picker, isInPortrait)
        }
    }

    /**
     * Returning true enables the torch switch in this mode.
     */
    override fun hasTorchSwitchEnabled(): Boolean {
        return true
    }
}
