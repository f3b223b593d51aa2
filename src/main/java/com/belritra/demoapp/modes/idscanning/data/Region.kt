/*
 * Groups ID scanning modes by region, with the modes offered and the button label string for each.
 */
package com.belritra.demoapp.modes.idscanning.data

import androidx.annotation.StringRes
import com.belritra.demoapp.R

sealed class Region private constructor(
    val availableScanningModes: Array<IdScanningMode>,
    @StringRes val buttonStringResource: Int,
) {
    object UsOrCanada : Region(
        arrayOf(IdScanningMode.US_DRIVER_LICENSE, IdScanningMode.PASSPORT_VISA, IdScanningMode.US_MILITARY_ID),
        R.string.scanning_id_us_ca_button_text
    )

    object Europe : Region(
        arrayOf(IdScanningMode.PASSPORT_VISA, IdScanningMode.DRIVER_LICENSE, IdScanningMode.ID),
        R.string.scanning_id_europe_button_text
    )

    /**
     * Global copies both values from the RestOfTheWorld it wraps and, being a data class, equals
     * another Global with an equal restOfTheWorld.
     */
    data class Global(val restOfTheWorld: RestOfTheWorld) : Region(
        restOfTheWorld.availableScanningModes,
        restOfTheWorld.buttonStringResource
    )
}
