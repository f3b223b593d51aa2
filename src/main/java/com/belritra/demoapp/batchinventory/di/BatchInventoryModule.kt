/*
 * Wires the batch inventory mode into Dagger. The nested Bindings interface maps the batch
 * inventory implementations onto the generic barcode count, overlay view and symbology provider
 * types. The outer module supplies objects that build on each other: the storage config names the
 * preferences file, that file backs the SharedPreferences, and those preferences back the regex
 * string property.
 */
package com.belritra.demoapp.batchinventory.di

import android.content.Context
import android.content.SharedPreferences

import com.belritra.demoapp.api.barcodecount.BarcodeCountViewSettingsProvider
import com.belritra.demoapp.batchinventory.data.BatchInventoryOverlayViewSettingsProvider
import com.belritra.demoapp.batchinventory.data.BatchInventoryPreferenceStorageConfig
import com.belritra.demoapp.batchinventory.data.BatchInventorySettingsProvider
import com.belritra.demoapp.batchinventory.data.BatchInventorySymbologySettingsProvider
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.preferences.stringProperty
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import com.belritra.demoapp.scanning.barcodecount.BarcodeCountSettingsProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck

@Module(includes = [BatchInventoryModule.Bindings::class])
class BatchInventoryModule {

    @Module
    @DisableInstallInCheck
    interface Bindings {

        @Binds
        fun bindsBatchInventorySettingsProvider(settingsProvider: BatchInventorySettingsProvider): BarcodeCountSettingsProvider

        @Binds
        fun bindsBatchInventoryViewSettingsProvider(settingsProvider: BatchInventoryOverlayViewSettingsProvider): BarcodeCountViewSettingsProvider

        @Binds
        fun bindsBatchInventorySymbologySettingsProvider(settingsProvider: BatchInventorySymbologySettingsProvider): SymbologySettingsProvider
    }

    @Provides
    fun provideListBuildingPreferenceStorageConfig(): ScanPreferenceStorageConfig {
        return BatchInventoryPreferenceStorageConfig()
    }

    @Provides
    fun provideSharedPreferences(
        @ApplicationContext context: Context,
        prefsStorageConfig: ScanPreferenceStorageConfig
    ): SharedPreferences {
        // The file name comes from the storage config, so changing its sharedPrefsName switches
        // the file that every consumer reads; MODE_PRIVATE limits it to this app.
        return context.getSharedPreferences(
            prefsStorageConfig.sharedPrefsName,
            Context.MODE_PRIVATE
        )
    }

    /**
     * The key comes from keyProvider.modeRegexKey() and is read from the preferences provided
     * above, with an empty default.
     */
    @Provides
    fun provideRegexPreference(
        sharedPreferences: SharedPreferences,
        keyProvider: CurrentModePrefKeyProvider,
    ): SharedPreferenceStringProperty =
        sharedPreferences.stringProperty(keyProvider.modeRegexKey(), "")
}
