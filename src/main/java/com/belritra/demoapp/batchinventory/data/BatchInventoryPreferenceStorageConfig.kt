/*
 * Names the shared-preferences file "batch_inventory_settings" for batch inventory scan
 * preferences and returns -1 as the preference XML resource.
 */
package com.belritra.demoapp.batchinventory.data

import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig

private const val PREFS_NAME = "batch_inventory_settings"

class BatchInventoryPreferenceStorageConfig : ScanPreferenceStorageConfig {
    override val sharedPrefsName: String
        get() = PREFS_NAME
    override val preferenceXmlResource: Int
        get() = -1
}
