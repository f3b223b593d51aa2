/*
 * Bindings scoped to the ViewModel for the batch inventory mode: its preference storage config,
 * its symbology settings provider, its SharedPreferences file and its regex preference. The
 * storage config supplies the file name that provideSharedPreferences opens. That
 * SharedPreferences, together with CurrentModePrefKeyProvider, then feeds the regex property.
 */
package com.belritra.demoapp.di

import android.content.Context
import android.content.SharedPreferences

import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.modes.batchinventory.data.BatchInventoryPreferenceStorageConfig
import com.belritra.demoapp.modes.batchinventory.data.BatchInventorySymbologySettingsProvider
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.preferences.stringProperty
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck

@InstallIn(ViewModelComponent::class)
@Module(includes = [BatchInventoryModule.Bindings::class])
class BatchInventoryModule {

    @Provides
    fun provideListBuildingPreferenceStorageConfig(): ScanPreferenceStorageConfig =
        BatchInventoryPreferenceStorageConfig()

    @Module
    @DisableInstallInCheck
    interface Bindings {
        @Binds
        fun bindsBatchInventorySymbologySettingsProvider(provider: BatchInventorySymbologySettingsProvider): SymbologySettingsProvider
    }

    @Provides
    fun provideSharedPreferences(
        @ApplicationContext context: Context,
        prefsStorageConfig: ScanPreferenceStorageConfig
    ): SharedPreferences = context.getSharedPreferences(
        prefsStorageConfig.sharedPrefsName,
        Context.MODE_PRIVATE
    )

    /**
     * The key is resolved only once, when this property is provided, so it is tied to the mode
     * that is open at that moment. If no mode is open then, the key is an empty string. The
     * property's default value is also empty.
     */
    @Provides
    fun provideRegexPreference(
        sharedPreferences: SharedPreferences,
        keyProvider: CurrentModePrefKeyProvider
    ): SharedPreferenceStringProperty =
        sharedPreferences.stringProperty(keyProvider.modeRegexKey(), "")
}
