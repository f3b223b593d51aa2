/*
 * Lists the symbologies offered in batch inventory mode, each with its default enabled state.
 * Entries that don't pass isEnabled take whatever default SymbologySettings declares.
 */
package com.belritra.demoapp.modes.batchinventory.data

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.demoapp.preferences.symbology.SymbologySettings
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The singleton scope lets the injection graph share one instance of this fixed list.
 */
@Singleton
class BatchInventorySymbologySettingsProvider @Inject constructor() : SymbologySettingsProvider {
    /**
     * Six entries are explicitly enabled: EAN8, EAN13_UPCA, UPCE, CODE128, CODE39 and
     * INTERLEAVED_TWO_OF_FIVE. A consumer that iterates this list, as
     * BatchInventorySettingsProvider does, uses these values only as fallbacks when no per-mode
     * preference is stored.
     */
    override val defaultSettingsList: List<SymbologySettings> = listOf(
        SymbologySettings(symbology = Symbology.EAN8, isEnabled = true),
        SymbologySettings(symbology = Symbology.EAN13_UPCA, isEnabled = true),
        SymbologySettings(symbology = Symbology.UPCE, isEnabled = true),
        SymbologySettings(symbology = Symbology.CODABAR),
        SymbologySettings(symbology = Symbology.CODE11),
        SymbologySettings(symbology = Symbology.CODE128, isEnabled = true),
        SymbologySettings(symbology = Symbology.CODE25),
        SymbologySettings(symbology = Symbology.CODE39, isEnabled = true),
        SymbologySettings(symbology = Symbology.CODE93),
        SymbologySettings(symbology = Symbology.GS1_DATABAR),
        SymbologySettings(symbology = Symbology.GS1_DATABAR_EXPANDED),
        SymbologySettings(symbology = Symbology.GS1_DATABAR_LIMITED),
        SymbologySettings(symbology = Symbology.INTERLEAVED_TWO_OF_FIVE, isEnabled = true),
        SymbologySettings(symbology = Symbology.MSI_PLESSEY),
        SymbologySettings(symbology = Symbology.IATA_TWO_OF_FIVE),
        SymbologySettings(symbology = Symbology.MATRIX_TWO_OF_FIVE),
        SymbologySettings(symbology = Symbology.QR),
        SymbologySettings(symbology = Symbology.DATA_MATRIX),
    )
}
