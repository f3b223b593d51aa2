/*
 * Describes the inventory matrix scan mode: its type, its toolbar title (also reused as the
 * analytics screen name), the symbologies enabled by default, the wider set offered in
 * preferences, and the preference keys it shows. Every text value is looked up through the
 * resource resolver, which the init block assigns at construction, before any getter can read it.
 */
package com.belritra.demoapp.modes.inventory

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.MatrixScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject

class ScanModeInventory
    : MatrixScanMode {

    @Inject
    lateinit var resourceResolver : ResourceResolver

    // Assigning the application-wide resolver here means the getters below never read the lateinit
    // field before it is set, even if nothing injects it.
    init {
        resourceResolver = DemoAppApplication.resourceResolver
    }

    override fun getType() = ScanMode.Type.INVENTORY

    // The analytics name is the toolbar title, so changing that string resource changes the
    // analytics name too.
    override val analyticsScreenName get() = toolBarTitle

    override val toolBarTitle: String
        get() = resourceResolver.getString(R.string.action_bar_scanmode_inventory)

    // Each access builds a new array of these six symbologies.
    override val defaultSymbologies: Array<SymbologyInfo>
        get() = SymbologyInfo.get(
            Symbology.EAN8,
            Symbology.EAN13_UPCA,
            Symbology.UPCE,
            Symbology.CODE128,
            Symbology.CODE39,
            Symbology.INTERLEAVED_TWO_OF_FIVE
        )

    override val symbologiesInPreferences: Array<SymbologyInfo>
        get() = SymbologyInfo.allMultipleBarcodeSymbologies

    // The mode's own keys come first, followed by whatever the MatrixScanMode default returns for
    // this property.
    override val additionalPreferenceKeys: Array<String>
        get() = arrayOf(
            resourceResolver.getString(R.string.preference_rotate_key),
            resourceResolver.getString(R.string.preference_scan_sound_key),
            resourceResolver.getString(R.string.preference_resolution_key),
            resourceResolver.getString(R.string.preference_scan_vibrate_key),
            resourceResolver.getString(R.string.preference_autotorch_key),
            resourceResolver.getString(R.string.preference_stop_automatically_key),
            resourceResolver.getString(R.string.preference_stop_automatically_value_key),
            resourceResolver.getString(R.string.preference_barcode_tracking_overlay_type_key)
        ) + super.additionalPreferenceKeys
}
