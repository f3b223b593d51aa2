/*
 * Dagger module that sets up preference storage for the batch-inventory mode. It provides the
 * storage config, opens the SharedPreferences file that config names, and exposes the current
 * mode's regex setting as a string property from that file. The nested Bindings interface maps
 * SymbologySettingsProvider onto the batch-inventory implementation. Because Bindings is included
 * here, installing this module brings in that binding too.
 */
package com.belritra.demoapp.modes.batchinventory.di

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
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck

@Module(includes = [BatchInventoryModule.Bindings::class])
class BatchInventoryModule {

    @Provides
    fun provideListBuildingPreferenceStorageConfig(): ScanPreferenceStorageConfig {
        return BatchInventoryPreferenceStorageConfig()
    }

    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context,
                                 prefsStorageConfig: ScanPreferenceStorageConfig): SharedPreferences {
        // The file name comes from whichever ScanPreferenceStorageConfig is bound, which here is
        // the one provided above. MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(prefsStorageConfig.sharedPrefsName,
                Context.MODE_PRIVATE)
    }

    @Provides
    fun provideRegexPreference(sharedPreferences: SharedPreferences,
        keyProvider: CurrentModePrefKeyProvider): SharedPreferenceStringProperty {
        // The key is chosen by CurrentModePrefKeyProvider, so the property reads and writes the
        // regex entry for the current mode within this file.
        return sharedPreferences.stringProperty(keyProvider.modeRegexKey(), "")
    }

    @Module
    @DisableInstallInCheck
    interface Bindings {

        @Binds
        fun bindsBatchInventorySymbologySettingsProvider(
            settingsProvider: BatchInventorySymbologySettingsProvider
        ): SymbologySettingsProvider
    }
}
