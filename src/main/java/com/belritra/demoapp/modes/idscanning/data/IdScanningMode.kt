/*
 * Lists ID scanning modes, each tied to its title string resource.
 */
package com.belritra.demoapp.modes.idscanning.data

import androidx.annotation.StringRes
import com.belritra.demoapp.R

enum class IdScanningMode(@StringRes val titleResource: Int) {
    DRIVER_LICENSE(R.string.scanning_id_drivers_license),
    /**
     * Shares its title string with DRIVER_LICENSE, so both show the same label.
     */
    US_DRIVER_LICENSE(R.string.scanning_id_drivers_license),
    US_MILITARY_ID(R.string.scanning_id_military_id),
    PASSPORT_VISA(R.string.scanning_id_passport),
    ID(R.string.scanning_id_id),
    ID_WITH_BARCODE(R.string.scanning_id_id_with_barcode)
}
