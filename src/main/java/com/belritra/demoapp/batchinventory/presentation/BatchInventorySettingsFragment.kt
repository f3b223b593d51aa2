/*
 * Hosts the batch inventory settings screen. Hilt injects the preference builder and the storage
 * config, and onCreatePreferences points the preference manager at the configured shared
 * preferences file before attaching the built screen.
 */
package com.belritra.demoapp.batchinventory.presentation

import android.os.Bundle

import com.belritra.demoapp.batchinventory.R
import com.belritra.demoapp.preferences.core.PreferenceBuilder
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig
import com.belritra.demoapp.preferences.core.attachPreferences

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Settings screen for batch inventory mode.
 */
@AndroidEntryPoint
class BatchInventorySettingsFragment : Hilt_BatchInventorySettingsFragment() {

    @Inject
    lateinit var preferenceBuilder: PreferenceBuilder

    @Inject
    lateinit var preferenceStorageConfig: ScanPreferenceStorageConfig

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must run before attachPreferences, so that the attached preferences read and write
        // this file rather than the default one.
        preferenceManager.sharedPreferencesName = preferenceStorageConfig.sharedPrefsName
        attachPreferences(preferenceBuilder)
    }

    override fun getAnalyticsScreenName(): String =
        getString(R.string.batch_inventory_mode_title)

}
