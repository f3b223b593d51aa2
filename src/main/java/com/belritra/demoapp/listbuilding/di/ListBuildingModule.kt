/*
 * Wires the list building mode into Dagger. It supplies a preference storage config, opens
 * SharedPreferences under the name that config gives, exposes the mode's regex setting as a string
 * property, and binds list building classes to the shared SparkScan and symbology provider
 * interfaces. The SharedPreferences provider needs the config and the regex property needs that
 * SharedPreferences, so all three work on the same file.
 */
package com.belritra.demoapp.listbuilding.di

import android.content.Context
import android.content.SharedPreferences

import com.belritra.demoapp.api.sparkscan.SparkScanViewSettingsProvider
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.listbuilding.data.ListBuildingPreferenceStorageConfig
import com.belritra.demoapp.listbuilding.data.ListBuildingSettingsProvider
import com.belritra.demoapp.listbuilding.data.ListBuildingSymbologySettingsProvider
import com.belritra.demoapp.listbuilding.data.ListBuildingViewSettingsProvider
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.preferences.stringProperty
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import com.belritra.demoapp.scanning.sparkscan.SparkScanSettingsProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck

@Module(includes = [ListBuildingModule.Bindings::class])
class ListBuildingModule {

    @Provides
    fun provideListBuildingPreferenceStorageConfig(): ScanPreferenceStorageConfig {
        return ListBuildingPreferenceStorageConfig()
    }

    @Provides
    fun provideSharedPreferences(
        @ApplicationContext context: Context,
        prefsStorageConfig: ScanPreferenceStorageConfig
    ): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and the name comes from the injected config,
        // so another config switches the file.
        return context.getSharedPreferences(
            prefsStorageConfig.sharedPrefsName,
            Context.MODE_PRIVATE
        )
    }

    @Provides
    fun provideRegexPreference(
        sharedPreferences: SharedPreferences,
        keyProvider: CurrentModePrefKeyProvider
    ): SharedPreferenceStringProperty {
        // The key depends on the current mode, and the empty second argument is what is returned
        // when no regex has been stored.
        return sharedPreferences.stringProperty(
            keyProvider.modeRegexKey(),
            ""
        )
    }

    @Module
    @DisableInstallInCheck
    interface Bindings {

        @Binds
        fun bindsListBuildingSettingsProvider(
            settingsProvider: ListBuildingSettingsProvider
        ): SparkScanSettingsProvider

        @Binds
        fun bindsListBuildingSymbologySettingsProvider(
            settingsProvider: ListBuildingSymbologySettingsProvider
        ): SymbologySettingsProvider

        @Binds
        fun bindsListBuildingViewSettingsProvider(
            viewSettingsProvider: ListBuildingViewSettingsProvider
        ): SparkScanViewSettingsProvider
    }
}
