/*
 * Fallback mode that the ScanMode registry returns for any type without a registered mode. It has
 * no symbologies or extra keys, so its visible preferences reduce to the camera API switch, and
 * its analytics screen name comes from a string resource.
 */
package com.belritra.demoapp.modes

import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.scan.SymbologyInfo

class ScanModeUnknown : ScanMode {
    override fun getType() = ScanMode.Type.UNKNOWN

    override val analyticsScreenName: String
        get() = DemoAppApplication.resourceResolver
                .getString(R.string.action_bar_scanmode_no_mode)

    override val defaultSymbologies: Array<SymbologyInfo>
        get() = emptyArray()

    override val symbologiesInPreferences: Array<SymbologyInfo>
        get() = emptyArray()

    override val additionalPreferenceKeys: Array<String>
        get() = emptyArray()
}
