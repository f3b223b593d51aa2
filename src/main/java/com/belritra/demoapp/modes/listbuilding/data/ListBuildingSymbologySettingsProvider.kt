/*
 * Builds the default symbology settings for list building. Each symbology from getSymboligiesList
 * gets one SymbologySettings entry unless it is excluded; four symbologies start enabled and
 * sixteen start color-inverted. The list is computed once, when the singleton is constructed, and
 * keeps the order of getSymboligiesList.
 */
package com.belritra.demoapp.modes.listbuilding.data

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.demoapp.api.core.getSymboligiesList
import com.belritra.demoapp.preferences.symbology.SymbologySettings
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListBuildingSymbologySettingsProvider @Inject constructor() :
    SymbologySettingsProvider {

    private val excludedSymbologies = listOf(
        Symbology.DOT_CODE,
        Symbology.MAXI_CODE,
        Symbology.KIX,
        Symbology.ROYAL_MAIL_4STATE,
    )

    /**
     * A symbology missing here still gets an entry, but it starts disabled.
     */
    private val enabledSymbologies = listOf(
        Symbology.EAN13_UPCA,
        Symbology.EAN8,
        Symbology.CODE128,
        Symbology.CODE39,
    )

    /**
     * Membership here is independent of enabledSymbologies: UPCE maps to SymbologySettings(UPCE,
     * false, true), and CODE128 maps to (CODE128, true, true).
     */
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

    override val defaultSettingsList: List<SymbologySettings> = getSymboligiesList().let { symbologies ->
        // Excluded symbologies get no settings entry at all.
        symbologies.filter { !excludedSymbologies.contains(it) }.map { sym ->
            SymbologySettings(
                sym,
                enabledSymbologies.contains(sym),
                colorInvertedSymbologies.contains(sym),
            )
        }
    }
}
