/*
 * Names the shared-preferences file for batch inventory settings and declares no preference XML of
 * its own.
 */
package com.belritra.demoapp.modes.batchinventory.data

import android.content.Context
import androidx.preference.Preference
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig

private const val PREFS_NAME = "batch_inventory_settings"

class BatchInventoryPreferenceStorageConfig : ScanPreferenceStorageConfig {
    override val sharedPrefsName: String = PREFS_NAME

    // No preference XML resource for this mode
    override val preferenceXmlResource: Int = -1

    /**
     * Delegates to the interface default, so any extra preferences come only from
     * ScanPreferenceStorageConfig's own implementation.
     */
    override fun provideAdditionalPreferences(context: Context): List<Preference> {
        return super.provideAdditionalPreferences(context)
    }
}
