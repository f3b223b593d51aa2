/*
 * Sets up a scan mode that reads only QR codes, through the BarcodeScanMode contract. It reports
 * its type, its preference defaults and the preference keys it shows. On each UI refresh it puts a
 * square, light-styled viewfinder on the overlay. After the base class's UI update, it narrows the
 * picker's scan area when the limit-scan-area preference is on. Every property has a get() body,
 * so its map, array and resolved strings are built again on each read.
 */
package com.belritra.demoapp.modes.others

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

class ScanModeQrCodes : BarcodeScanMode {

    /**
     * Taken from the application-wide resolver when the instance is built; every preference key in
     * this class is resolved through it at read time.
     */
    private val resourceResolver: ResourceResolver = DemoAppApplication.resourceResolver

    override fun getType(): ScanMode.Type {
        return ScanMode.Type.QR_CODES
    }

    override val analyticsScreenName: String get() {
        return resourceResolver.getString(R.string.action_bar_scanmode_qr_codes)
    }

    /**
     * Turns the scan-area limit on and sets resolution to the string "AUTO". The keys are resolved
     * resource strings, so they must match the keys the preference code reads.
     */
    override val preferencesDefaults: Map<String, Any> get() {
        return mapOf(
            resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key) to true,
            resourceResolver.getString(R.string.preference_resolution_key) to "AUTO"
        )
    }

    override val defaultSymbologies: Array<SymbologyInfo> get() {
        // Spreads a one-element array into the vararg lookup, so QR is the only default symbology.
        return SymbologyInfo.get(*arrayOf(Symbology.QR))
    }

    override val symbologiesInPreferences: Array<SymbologyInfo> get() {
        // Empty, so this mode's preferences offer no further symbologies to toggle.
        return arrayOf()
    }

    override fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // A new viewfinder is built on each call and replaces whatever the overlay held before.
        val viewfinder = RectangularViewfinder(RectangularViewfinderStyle.SQUARE, RectangularViewfinderLineStyle.LIGHT).apply {
            setDimming(getViewfinderDimming(preferenceAccessor))
            // Aspect ratio 1 keeps the viewfinder square. The shorter side is 1f when
            // shouldRestrictScanArea returns true, and VIEWFINDER_WIDTH_PERCENT otherwise.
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
        // The base UI setup runs first, so the restriction below is applied after it.
        super.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)
        // Reads the preference directly instead of through shouldRestrictScanArea;
        // restrictScanArea gets the orientation flag so it can size for portrait or landscape.
        if (preferenceAccessor.getBoolean(resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key))) {
            restrictScanArea(picker, isInPortrait)
        }
    }

    /**
     * Lists the non-symbology preferences for this mode. Resolution and the scan-area limit appear
     * both here and in the defaults map.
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
            resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key),
            resourceResolver.getString(R.string.preference_barcode_regex_key),
            resourceResolver.getString(R.string.preference_show_not_matching_barcodes),
            resourceResolver.getString(R.string.preference_smart_scan_intention_key),
            resourceResolver.getString(R.string.preference_selection_mode_key)
        )
    }

    override fun hasTorchSwitchEnabled(): Boolean {
        return true
    }

    /**
     * Returning false means this mode does not allow the can't-scan hint.
     */
    override val isCantScanHintAllowed: Boolean get() {
        return false
    }
}
