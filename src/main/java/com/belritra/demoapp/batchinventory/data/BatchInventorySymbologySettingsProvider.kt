/*
 * Lists the symbologies offered for batch inventory and says which ones start enabled. EAN8,
 * EAN13/UPCA, UPCE, Code 128, Code 39 and Interleaved 2 of 5 are marked enabled by default; the
 * rest use the default value of SymbologySettings. A settings builder reads enabledByDefault as
 * the fallback when no preference has been stored for a symbology.
 */
package com.belritra.demoapp.batchinventory.data

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.demoapp.preferences.symbology.SymbologySettings
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, this list is built once per component and shared by everything that injects it.
 */
@Singleton
class BatchInventorySymbologySettingsProvider @Inject constructor(
) : SymbologySettingsProvider {

    override val defaultSettingsList: List<SymbologySettings> = listOf(
        SymbologySettings(Symbology.EAN8, enabledByDefault = true),
        SymbologySettings(Symbology.EAN13_UPCA, enabledByDefault = true),
        SymbologySettings(Symbology.UPCE, enabledByDefault = true),
        SymbologySettings(Symbology.CODABAR),
        SymbologySettings(Symbology.CODE11),
        SymbologySettings(Symbology.CODE128, enabledByDefault = true),
        SymbologySettings(Symbology.CODE25),
        SymbologySettings(Symbology.CODE39, enabledByDefault = true),
        SymbologySettings(Symbology.CODE93),
        SymbologySettings(Symbology.GS1_DATABAR),
        SymbologySettings(Symbology.GS1_DATABAR_EXPANDED),
        SymbologySettings(Symbology.GS1_DATABAR_LIMITED),
        SymbologySettings(Symbology.INTERLEAVED_TWO_OF_FIVE, enabledByDefault = true),
        SymbologySettings(Symbology.MSI_PLESSEY),
        SymbologySettings(Symbology.IATA_TWO_OF_FIVE),
        SymbologySettings(Symbology.MATRIX_TWO_OF_FIVE),
        SymbologySettings(Symbology.QR),
        SymbologySettings(Symbology.DATA_MATRIX)
    )
}
