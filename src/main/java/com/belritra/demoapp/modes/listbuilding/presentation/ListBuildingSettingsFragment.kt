/*
 * Hosts the list-building settings screen: it points the preference manager at the injected
 * shared-preferences file, then attaches the tree built by the injected builder.
 */
package com.belritra.demoapp.modes.listbuilding.presentation

import android.os.Bundle
import com.belritra.demoapp.R
import com.belritra.demoapp.preferences.core.PreferenceBuilder
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig
import com.belritra.demoapp.preferences.core.attachPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListBuildingSettingsFragment : Hilt_ListBuildingSettingsFragment() {

    @Inject lateinit var preferenceBuilder: PreferenceBuilder
    @Inject lateinit var preferenceStorageConfig: ScanPreferenceStorageConfig

    override fun getAnalyticsScreenName(): String = getString(R.string.list_building_mode_title)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must come before attaching, so that the preferences read and write this file and
        // not the default one.
        preferenceManager.sharedPreferencesName = preferenceStorageConfig.sharedPrefsName
        attachPreferences(preferenceBuilder)
    }
}
