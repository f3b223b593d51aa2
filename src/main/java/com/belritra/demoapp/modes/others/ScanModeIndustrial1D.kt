/*
 * Configures a scanning mode for industrial one-dimensional barcodes by supplying symbology lists,
 * preference defaults and preference keys to the shared BarcodeScanMode logic, then adjusting
 * capture settings and the on-screen UI. updateScanSettings runs the inherited update first and
 * then layers OCR fallback and color-inverted Code 128 on top, so its own flags are applied last.
 * updateOverlay builds a square viewfinder whose size depends on whether the scan area is
 * restricted. updateScanUi restricts the scan area when the limit-scan-area preference is set.
 * Every property is recomputed on each read through the shared resourceResolver.
 */
package com.belritra.demoapp.modes.others

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.CompositeType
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
import com.belritra.demoapp.scan.CompositeTypeInfo
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver

class ScanModeIndustrial1D : BarcodeScanMode {

    /**
     * Fetched once per instance from the application; since the properties below use get(), every
     * key and title is resolved again on each access.
     */
    private val resourceResolver: ResourceResolver = DemoAppApplication.getResourceResolver()

    override fun getType() = ScanMode.Type.INDUSTRIAL_1D

    override val analyticsScreenName: String get() =
        resourceResolver.getString(R.string.action_bar_scanmode_industrial_1d)

    /**
     * Built afresh on each access; MATRIX_TWO_OF_FIVE and USPS_INTELLIGENT_MAIL also appear in
     * symbologiesInPreferences.
     */
    override val defaultSymbologies get() = SymbologyInfo.get(
        Symbology.CODE128,
        Symbology.CODE39,
        Symbology.INTERLEAVED_TWO_OF_FIVE,
        Symbology.MATRIX_TWO_OF_FIVE,
        Symbology.USPS_INTELLIGENT_MAIL
    )

    /**
     * Keyed by the resolved preference key strings: the limit-scan-area key is seeded true, which
     * is the key updateScanUi reads to decide whether to call restrictScanArea, and resolution
     * starts as "AUTO".
     */
    override val preferencesDefaults get() = mapOf(
        resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key) to true,
        resourceResolver.getString(R.string.preference_resolution_key) to "AUTO"
    )

    override fun updateScanSettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        // Must come first so the preference-driven base settings exist; the lines below then
        // overwrite only the extension and inverted-color flags.
        super.updateScanSettings(preferenceAccessor, settings)

        // Enable the OCR fallback for EAN/UPC and Codabar
        val ocrFallbackExtensionName = "ocr_fallback"
        // Set on every update no matter whether EAN13/UPCA or Codabar is itself enabled, and no
        // preference controls it.
        settings.getSymbologySettings(Symbology.EAN13_UPCA)
            .setExtensionEnabled(ocrFallbackExtensionName, true)
        settings.getSymbologySettings(Symbology.CODABAR)
            .setExtensionEnabled(ocrFallbackExtensionName, true)

        // Scan color-inverted Code 128 whenever Code 128 is enabled.
        val code128Settings = settings.getSymbologySettings(Symbology.CODE128)
        // Reads isEnabled after the base update has applied the user's choice, so inverted
        // scanning mirrors the current state: Code 128 on gives true, off gives false. Running
        // this before the super call would copy whatever state existed before the update.
        code128Settings.setColorInvertedEnabled(code128Settings.isEnabled)
    }

    /**
     * Extra symbologies listed for the preferences of this mode, separate from the five in
     * defaultSymbologies.
     */
    override val symbologiesInPreferences get() = SymbologyInfo.get(
        Symbology.CODABAR,
        Symbology.CODE11,
        Symbology.CODE25,
        Symbology.CODE93,
        Symbology.CODE32,
        Symbology.GS1_DATABAR,
        Symbology.GS1_DATABAR_EXPANDED,
        Symbology.GS1_DATABAR_LIMITED,
        Symbology.MSI_PLESSEY,
        Symbology.IATA_TWO_OF_FIVE,
        Symbology.MATRIX_TWO_OF_FIVE,
        Symbology.USPS_INTELLIGENT_MAIL
    )

    override val compositeTypesInPreferences get() =
        CompositeTypeInfo.get(
            CompositeType.A,
            CompositeType.B,
            CompositeType.C
        )

    /**
     * Includes the limit-scan-area and resolution keys that preferencesDefaults seeds.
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
        resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key),
        resourceResolver.getString(R.string.preference_barcode_regex_key),
        resourceResolver.getString(R.string.preference_show_not_matching_barcodes),
        resourceResolver.getString(R.string.preference_smart_scan_intention_key),
        resourceResolver.getString(R.string.preference_selection_mode_key)
    )

    /**
     * Maps the industrial 1D symbology group key to the uncommon-group string, both resolved
     * through resourceResolver on each access.
     */
    override val preferenceCategoryRenaming: Map<String, String> get() = mapOf(
        resourceResolver.getString(R.string.preference_symbology_group_industrial1d_key)
                to
                resourceResolver.getString(R.string.preference_symbology_group_industrial1d_uncommon)
    )

    override fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // A new viewfinder is built on every call, so the overlay always reflects the current
        // preferences.
        val rectangularViewfinder =
            RectangularViewfinder(
                RectangularViewfinderStyle.SQUARE,
                RectangularViewfinderLineStyle.LIGHT
            )
        // Dimming comes from the base helper reading the preference accessor.
        rectangularViewfinder.setDimming(getViewfinderDimming(preferenceAccessor))
        // Square viewfinder: full shorter dimension if the scan area is restricted
        // to the viewfinder, the default width fraction otherwise.
        val size: Float = if (shouldRestrictScanArea(preferenceAccessor)
        ) 1f else BarcodeScanMode.VIEWFINDER_WIDTH_PERCENT
        // Aspect ratio 1 keeps width equal to height; with restriction on, size 1 spans the whole
        // shorter side, for example a shorter side of 1080 gives a 1080 by 1080 square.
        rectangularViewfinder.setShorterDimensionAndAspectRatio(size, 1f)
        // The viewfinder is attached before the brush is set.
        barcodeCaptureOverlay.setViewfinder(rectangularViewfinder)
        useDefaultBrush(barcodeCaptureOverlay)
    }

    override fun updateScanUi(
        picker: DataCaptureView,
        capture: DataCaptureMode,
        preferenceAccessor: PreferenceAccessor,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // Base UI setup runs first so the restriction below is applied on top of it.
        super.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)

        if (preferenceAccessor.getBoolean(
                resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key)
            )
        ) {
            // Orientation is passed through so the restriction can match portrait or landscape
            // layout.
            restrictScanArea(picker, isInPortrait)
        }
    }

    override fun hasTorchSwitchEnabled(): Boolean = true
}
