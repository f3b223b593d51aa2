package com.belritra.demoapp.modes.listbuilding.data

import android.content.Context
import androidx.preference.Preference
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig

private const val PREFS_NAME = "list_building_settings"

class ListBuildingPreferenceStorageConfig : ScanPreferenceStorageConfig {

    /**
     * ListBuildingModule opens SharedPreferences under this name, so renaming it makes previously
     * saved List Building settings unreadable.
     */
    override val sharedPrefsName: String = PREFS_NAME

    override val preferenceXmlResource: Int =
        -1 // No XML resource is used for List Building settings.

    override fun provideAdditionalPreferences(context: Context): List<Preference> {
        // No additional preferences are added to List Building settings.
        return super.provideAdditionalPreferences(context)
    }
}
