/*
 * Settings screen for list-building mode. When preferences are created, it points the preference
 * manager at the scan storage file and then attaches the screen built by the injected builder.
 */
package com.belritra.demoapp.listbuilding.presentation

import android.os.Bundle
import com.belritra.demoapp.listbuilding.R
import com.belritra.demoapp.preferences.core.PreferenceBuilder
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig
import com.belritra.demoapp.preferences.core.attachPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListBuildingSettingsFragment : Hilt_ListBuildingSettingsFragment() {

    @Inject
    lateinit var preferenceBuilder: PreferenceBuilder

    @Inject
    lateinit var preferenceStorageConfig: ScanPreferenceStorageConfig

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This has to come before attachPreferences; otherwise the preferences would read and
        // write the default shared preferences file.
        preferenceManager.sharedPreferencesName = preferenceStorageConfig.sharedPrefsName
        attachPreferences(preferenceBuilder)
    }

    override fun getAnalyticsScreenName(): String = getString(R.string.list_building_mode_title)
}
