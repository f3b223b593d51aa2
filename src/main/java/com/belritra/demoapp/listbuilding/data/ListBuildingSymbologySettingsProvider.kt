/*
 * Supplies the default symbology list for list building: every symbology from getSymboligiesList
 * except four excluded ones. Each entry is marked enabled or color-inverted by membership in two
 * fixed lists. As a singleton, the list is built once.
 */
package com.belritra.demoapp.listbuilding.data

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.demoapp.api.core.getSymboligiesList
import com.belritra.demoapp.preferences.symbology.SymbologySettings
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListBuildingSymbologySettingsProvider @Inject constructor() :
    SymbologySettingsProvider {

    /**
     * These are dropped entirely, so they get no SymbologySettings entry and the preference loop
     * in ListBuildingSettingsProvider leaves them untouched.
     */
    private val excludedSymbologies: List<Symbology> = listOf(
        Symbology.DOT_CODE,
        Symbology.MAXI_CODE,
        Symbology.KIX,
        Symbology.RM4SCC,
    )

    /**
     * Only these four start enabled; for example, CODABAR is color-inverted by default but
     * disabled.
     */
    private val enabledSymbologies = listOf(
        Symbology.EAN13_UPCA,
        Symbology.EAN8,
        Symbology.CODE128,
        Symbology.CODE39,
    )

    // Symbologies for which color-inverted scanning is enabled by default
    private val colorInvertedSymbologies = listOf(
        Symbology.EAN8,
        Symbology.EAN13_UPCA,
        Symbology.UPCE,
        Symbology.CODABAR,
        Symbology.CODE11,
        Symbology.CODE128,
        Symbology.CODE25,
        Symbology.CODE39,
        Symbology.CODE93,
        Symbology.GS1_DATABAR,
        Symbology.GS1_DATABAR_LIMITED,
        Symbology.GS1_DATABAR_EXPANDED,
        Symbology.INTERLEAVED_TWO_OF_FIVE,
        Symbology.MSI_PLESSEY,
        Symbology.DATA_MATRIX,
        Symbology.QR,
    )

    /**
     * This must stay below the three lists, since property initializers run in declaration order
     * and moving it above them would read null lists.
     */
    override val defaultSettingsList: List<SymbologySettings> =
        getSymboligiesList()
            .filterNot { excludedSymbologies.contains(it) }
            .map {
                SymbologySettings(
                    symbology = it,
                    isEnabled = enabledSymbologies.contains(it),
                    isColorInvertedEnabled = colorInvertedSymbologies.contains(it),
                )
            }
}
