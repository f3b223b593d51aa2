/*
 * Supplies list-building preference storage settings: the shared-preferences name and a preference
 * XML resource of -1.
 */
package com.belritra.demoapp.listbuilding.data

import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig

class ListBuildingPreferenceStorageConfig : ScanPreferenceStorageConfig {
    override val preferenceXmlResource = -1
    override val sharedPrefsName = "list_building_settings"
}
