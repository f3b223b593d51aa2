/*
 * Settings screen for batch inventory mode: it points its preference manager at the configured
 * shared-preferences file, then fills itself from the injected preference builder.
 */
package com.belritra.demoapp.modes.batchinventory.presentation

import android.os.Bundle

import com.belritra.demoapp.R
import com.belritra.demoapp.preferences.core.PreferenceBuilder
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig
import com.belritra.demoapp.preferences.core.attachPreferences

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BatchInventorySettingsFragment : Hilt_BatchInventorySettingsFragment() {
    @Inject
    lateinit var preferenceBuilder: PreferenceBuilder

    @Inject
    lateinit var preferenceStorageConfig: ScanPreferenceStorageConfig

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set before attaching, so the built preferences read and write this file rather than the
        // default one.
        preferenceManager.sharedPreferencesName = preferenceStorageConfig.sharedPrefsName
        attachPreferences(preferenceBuilder)
    }

    /**
     * The analytics name is the mode's localized title.
     */
    override fun getAnalyticsScreenName(): String = getString(R.string.batch_inventory_mode_title)
}
