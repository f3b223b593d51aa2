/*
 * Defines the 2D-code barcode capture mode: its default and selectable 2D symbologies, extra
 * preference keys, a category relabel, and how the viewfinder and scan area follow the "limit scan
 * area to viewfinder" preference. updateOverlay builds a square light-line viewfinder. It sizes
 * the viewfinder to the full shorter side when the area is limited and to
 * BarcodeScanMode.VIEWFINDER_WIDTH_PERCENT otherwise, then applies the default brush. updateScanUi
 * runs the base update first and then restricts the scan area only when that preference is true.
 * The limit preference defaults to true in this mode.
 */
package com.belritra.demoapp.modes.others

import com.belritra.datacapture.barcode.data.Symbology.AZTEC
import com.belritra.datacapture.barcode.data.Symbology.DATA_MATRIX
import com.belritra.datacapture.barcode.data.Symbology.DOT_CODE
import com.belritra.datacapture.barcode.data.Symbology.MAXI_CODE
import com.belritra.datacapture.barcode.data.Symbology.MICRO_PDF417
import com.belritra.datacapture.barcode.data.Symbology.MICRO_QR
import com.belritra.datacapture.barcode.data.Symbology.PDF417
import com.belritra.datacapture.barcode.data.Symbology.QR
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

class ScanMode2DCodes : BarcodeScanMode {
    private val resourceResolver = DemoAppApplication.getResourceResolver()

    override fun getType(): ScanMode.Type = ScanMode.Type.CODES_2D

    override val analyticsScreenName: String
        get() = resourceResolver.getString(R.string.action_bar_scanmode_codes_2d)

    /**
     * Limiting the scan area defaults to on and resolution to "AUTO"; both keys are also listed in
     * additionalPreferenceKeys.
     */
    override val preferencesDefaults: Map<String, Any>
        get() = mapOf(
            resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key) to
                true,
            resourceResolver.getString(R.string.preference_resolution_key) to
                    "AUTO"
        )

    /**
     * A subset of symbologiesInPreferences: DotCode, MaxiCode, both PDF417 kinds and Micro QR can
     * be selected but start off.
     */
    override val defaultSymbologies
        get() = SymbologyInfo.get(
            AZTEC,
            DATA_MATRIX,
            QR,
        )

    override val symbologiesInPreferences: Array<SymbologyInfo>
        get() = SymbologyInfo.get(
            AZTEC,
            DATA_MATRIX,
            DOT_CODE,
            MAXI_CODE,
            MICRO_PDF417,
            PDF417,
            QR,
            MICRO_QR,
        )

    /**
     * Preference keys shown for this mode besides the symbology toggles.
     */
    override val additionalPreferenceKeys: Array<String>
        get() = arrayOf(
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
            resourceResolver.getString(R.string.preference_selection_mode_key),
        )

    /**
     * Relabels the 2D symbology group with its use-case title; a new map is built on every read.
     */
    override val preferenceCategoryRenaming: Map<String, String> get() {
        return mutableMapOf(
            resourceResolver.getString(R.string.preference_symbology_group_codes2d_key) to
                resourceResolver.getString(R.string.preference_symbology_group_codes2d_use_case)
        )
    }

    override fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // A new viewfinder replaces the overlay's previous one on each call; aspectRatio and
        // isInPortrait are not read here.
        val rectangularViewfinder = RectangularViewfinder(
            RectangularViewfinderStyle.SQUARE,
            RectangularViewfinderLineStyle.LIGHT
        )
        rectangularViewfinder.dimming = getViewfinderDimming(preferenceAccessor)
        // With the area limited, the square spans the whole shorter dimension (1f); otherwise it
        // takes the base-class fraction, and the second 1f keeps width equal to height.
        rectangularViewfinder.setShorterDimensionAndAspectRatio(
            if (shouldRestrictScanArea(preferenceAccessor))
                1f
            else BarcodeScanMode.VIEWFINDER_WIDTH_PERCENT,
            1f,
        )
        barcodeCaptureOverlay.viewfinder = rectangularViewfinder
        // The brush is set after the viewfinder so both are applied together to the same overlay.
        useDefaultBrush(barcodeCaptureOverlay)
    }

    override fun hasTorchSwitchEnabled() = true

    override fun updateScanUi(
        picker: DataCaptureView,
        capture: DataCaptureMode,
        preferenceAccessor: PreferenceAccessor,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // The base update runs first, so the restriction below is applied on top of whatever scan
        // area it left.
        super.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)
        // Restriction happens only when the stored limit-scan-area flag is true; otherwise the
        // base update's scan area stays.
        if (preferenceAccessor.getBoolean(
                resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key)
            )
        ) {
            restrictScanArea(picker, isInPortrait)
        }
    }
}
