/*
 * Configures a barcode-selection scan mode: it supplies preference defaults, the default and
 * selectable symbologies and extra preference keys, and applies stored preferences to a
 * BarcodeSelectionSettings object. updateScanSettings first enables or disables each selectable
 * symbology from its stored flag. It then adds DotCode tweaks if DotCode is enabled at that point,
 * and last sets tap or aimer selection from a string preference. The selection type defaults to
 * aimer, and any stored value other than 0 or 1 throws.
 */
package com.belritra.demoapp.modes.oneofmany

import com.belritra.datacapture.barcode.data.Symbology.CODE128
import com.belritra.datacapture.barcode.data.Symbology.CODE39
import com.belritra.datacapture.barcode.data.Symbology.DATA_MATRIX
import com.belritra.datacapture.barcode.data.Symbology.DOT_CODE
import com.belritra.datacapture.barcode.data.Symbology.EAN13_UPCA
import com.belritra.datacapture.barcode.data.Symbology.EAN8
import com.belritra.datacapture.barcode.data.Symbology.QR
import com.belritra.datacapture.barcode.data.Symbology.UPCE
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionAimerSelection
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSettings
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionTapSelection
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.dropDotCode
import com.belritra.demoapp.utility.dropPostalCodes

class ScanModeOneOfMany : ScanMode {
    companion object {
        /**
         * Values of the selection-type string preference once parsed to an int: 0 chooses tap
         * selection and 1 chooses aimer selection.
         */
        private const val TAP_SELECTION_VALUE = 0
        private const val AIM_SELECTION_VALUE = 1
    }

    override fun hasTorchSwitchEnabled() = true

    override fun getType(): ScanMode.Type = ScanMode.Type.ONE_OF_MANY

    private val resourceResolver = DemoAppApplication.getResourceResolver()

    override val analyticsScreenName: String
        get() = resourceResolver.getString(R.string.action_bar_scanmode_one_of_many)

    /**
     * Only resolution gets a default in this mode, and it is set to "AUTO".
     */
    override val preferencesDefaults: Map<String, Any>
        get() = mapOf(
            resourceResolver.getString(R.string.preference_resolution_key) to
                    "AUTO"
        )

    override val defaultSymbologies
        get() = SymbologyInfo.get(
            EAN8,
            EAN13_UPCA,
            UPCE,
            CODE128,
            CODE39,
        )

    /**
     * All known symbologies without postal codes and DotCode; this same list drives the enable
     * loop in updateScanSettings.
     */
    override val symbologiesInPreferences: Array<SymbologyInfo>
        get() = SymbologyInfo.allSymbologies.dropPostalCodes().dropDotCode()

    override val additionalPreferenceKeys: Array<String>
        get() = arrayOf(
            resourceResolver.getString(R.string.preference_barcode_selection_type_key),
            resourceResolver.getString(
                R.string.preference_barcode_selection_overlay_type_key
            ),
            resourceResolver.getString(R.string.preference_resolution_key),
            resourceResolver.getString(R.string.preference_scan_sound_key),
            resourceResolver.getString(R.string.preference_scan_vibrate_key),
        )

    /**
     * Order matters: symbologies are applied before the DotCode check so it sees their final
     * enabled set, and the selection type is set last.
     */
    fun updateScanSettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeSelectionSettings
    ) {
        symbologiesInPreferences.forEach { symbologyInfo: SymbologyInfo ->
            updateSymbology(preferenceAccessor, symbologyInfo, settings)
        }
        // DotCode is not in symbologiesInPreferences, so this branch depends on whatever enabled
        // state the settings already held for it; when it is on, inverted colors and forced 2D
        // recognition are switched on too.
        if (settings.getEnabledSymbologies().contains(DOT_CODE)) {
            settings.getSymbologySettings(DOT_CODE).isColorInvertedEnabled = true
            settings.setProperty("force_2d_recognition", true)
        }

        updateSelectionType(preferenceAccessor, settings)
    }

    private fun updateSymbology(
        preferenceAccessor: PreferenceAccessor,
        info: SymbologyInfo,
        settings: BarcodeSelectionSettings
    ) {
        // A symbology with no stored value reads as false and is switched off.
        val enabled = preferenceAccessor.getBoolean(info.preferenceKey, false)
        settings.getSymbologySettings(info.symbology).isEnabled = enabled
        // QR and Data Matrix tie inverted-color reading to their enabled flag, so disabling one
        // also turns its inversion off.
        if (info.symbology === QR || info.symbology === DATA_MATRIX) {
            settings.getSymbologySettings(info.symbology).isColorInvertedEnabled = enabled
        }
        if (info.symbology === CODE39) {
            // Additionally accept Code 39 codes with 5 symbols
            val symbologySettings = settings.getSymbologySettings(info.symbology)
            // The current counts are copied into a mutable set, 5 is added and the set is assigned
            // back; being a set, repeated calls keep a single 5, and this runs even when Code 39
            // is disabled.
            symbologySettings.activeSymbolCounts =
                symbologySettings.activeSymbolCounts
                    .toMutableSet()
                    .also { it.add(5) }
        }
    }

    private fun updateSelectionType(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeSelectionSettings
    ) {
        // Falls back to AIM_SELECTION_VALUE when no value is stored; each call assigns a fresh
        // selection object.
        val selectionType = preferenceAccessor.getIntFromStringPreference(
            resourceResolver.getString(
                R.string.preference_barcode_selection_type_key
            ), AIM_SELECTION_VALUE
        )
        when (selectionType) {
            TAP_SELECTION_VALUE -> {
                settings.selectionType = BarcodeSelectionTapSelection()
            }

            AIM_SELECTION_VALUE -> {
                settings.selectionType = BarcodeSelectionAimerSelection()
            }

            else -> {
                // error() throws IllegalStateException after the symbologies have already been
                // applied to the settings.
                error("Illegal selection type has been requested")
            }
        }
    }

    override val isCantScanHintAllowed: Boolean
        get() = false
}
