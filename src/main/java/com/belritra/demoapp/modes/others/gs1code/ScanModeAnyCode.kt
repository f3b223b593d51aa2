/*
 * Configures a barcode scan mode for any code type. It supplies the default symbologies, composite
 * types A, B and C, the preference defaults and the preference keys this mode exposes. From stored
 * preferences it then adjusts the capture settings, the viewfinder overlay and the scan UI.
 * updateScanSettings and updateScanUi run the base class step first and add this mode's changes
 * afterwards. The limit-scan-area preference shapes both the viewfinder size in updateOverlay and
 * whether restrictScanArea runs in updateScanUi.
 */
package com.belritra.demoapp.modes.others.gs1code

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

class ScanModeAnyCode : BarcodeScanMode {

    private val resourceResolver = DemoAppApplication.resourceResolver

    override fun getType() = ScanMode.Type.ANY_CODE
    override val analyticsScreenName: String
        get() = resourceResolver.getString(R.string.action_bar_scanmode_any_code)

    override val defaultSymbologies: Array<SymbologyInfo>
        get() = SymbologyInfo.anyCodeSymbologies

    override val defaultCompositeTypes: Array<CompositeTypeInfo>
        get() = CompositeTypeInfo.get(CompositeType.A, CompositeType.B, CompositeType.C)

    /**
     * Returns a new empty array on every read, while defaultSymbologies supplies the any-code set.
     */
    override val symbologiesInPreferences: Array<SymbologyInfo>
        get() = arrayOf()

    /**
     * Limit-scan-area defaults to true, so unless the user turns it off, updateScanUi restricts
     * the scan area. Resolution defaults to the string "AUTO".
     */
    override val preferencesDefaults: Map<String, Any>
        get() = mapOf(
            resourceResolver.getString(
                R.string.preference_limit_scan_area_to_viewfinder_key
            ) to true,
            resourceResolver.getString(R.string.preference_resolution_key) to "AUTO"
        )

    /**
     * Each getter resolves its strings through resourceResolver on every read and builds a fresh
     * array or map each time.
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
            resourceResolver.getString(R.string.preference_selection_mode_key)
        )

    override fun updateScanSettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        // The base update runs first, so the extensions and the color-inversion loop below work on
        // the settings and enabled symbologies it leaves behind.
        super.updateScanSettings(preferenceAccessor, settings)

        settings.getSymbologySettings(Symbology.EAN13_UPCA).setExtensionEnabled("ocr_fallback", true)
        settings.getSymbologySettings(Symbology.CODABAR).setExtensionEnabled("ocr_fallback", true)
        // Set to true on every update, whatever the preferences say.
        settings.setProperty("reverse_blurry_enabled", true)

        // Only symbologies enabled at this point get color inversion. A symbology enabled after
        // this call is left without it.
        for (symbology in settings.getEnabledSymbologies()) {
            settings.getSymbologySettings(symbology).setColorInvertedEnabled(true)
        }
    }

    override fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // Builds a new square viewfinder with light lines on every overlay update.
        val viewfinder = RectangularViewfinder(
            RectangularViewfinderStyle.SQUARE, RectangularViewfinderLineStyle.LIGHT
        )
        viewfinder.setDimming(getViewfinderDimming(preferenceAccessor))
        // The aspect ratio of 1f keeps the viewfinder square. When shouldRestrictScanArea is true,
        // the shorter dimension is 1f, so the viewfinder spans the whole shorter side of the view.
        // Otherwise it is BarcodeScanMode.VIEWFINDER_WIDTH_PERCENT.
        viewfinder.setShorterDimensionAndAspectRatio(
            if (shouldRestrictScanArea(preferenceAccessor)) 1f else BarcodeScanMode.VIEWFINDER_WIDTH_PERCENT, 1f
        )
        barcodeCaptureOverlay.setViewfinder(viewfinder)

        // The default brush is applied after the viewfinder is set, on the same overlay.
        useDefaultBrush(barcodeCaptureOverlay)
    }

    override fun updateScanUi(
        picker: DataCaptureView,
        capture: DataCaptureMode,
        preferenceAccessor: PreferenceAccessor,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // The base UI update runs before the area restriction, so the restriction is applied on
        // top of it.
        super.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)
        if (preferenceAccessor.getBoolean(
                resourceResolver.getString(R.string.preference_limit_scan_area_to_viewfinder_key)
            )
        ) {
            // Runs only when the preference is true. When the preference is false, this method
            // does not reset the scan area.
            restrictScanArea(picker, isInPortrait)
        }
    }

    /**
     * The torch switch is always enabled in this mode, whatever the preferences say.
     */
    override fun hasTorchSwitchEnabled(): Boolean {
        return true
    }

    /**
     * The can't-scan hint is always off in this mode.
     */
    override val isCantScanHintAllowed: Boolean
        get() = false
}
