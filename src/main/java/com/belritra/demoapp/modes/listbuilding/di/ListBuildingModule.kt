/*
 * Wires list-building dependencies for Dagger in a chain. The storage config names the
 * SharedPreferences file, and that file backs the regex string property, keyed by the current
 * mode's key. The nested Bindings interface maps SymbologySettingsProvider to the list-building
 * singleton. None of the @Provides methods is scoped, so each injection runs its method again.
 */
package com.belritra.demoapp.modes.listbuilding.di

import android.content.Context
import android.content.SharedPreferences
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.modes.listbuilding.data.ListBuildingPreferenceStorageConfig
import com.belritra.demoapp.modes.listbuilding.data.ListBuildingSymbologySettingsProvider
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig
import com.belritra.demoapp.preferences.stringProperty
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck

@Module(includes = [ListBuildingModule.Bindings::class])
class ListBuildingModule {

    /**
     * Each injection gets a new config instance, and the SharedPreferences provider below takes
     * its file name from it.
     */
    @Provides
    fun provideListBuildingPreferenceStorageConfig(): ScanPreferenceStorageConfig =
        ListBuildingPreferenceStorageConfig()

    @Provides
    fun provideSharedPreferences(
        @ApplicationContext context: Context,
        prefsStorageConfig: ScanPreferenceStorageConfig,
    ): SharedPreferences =
        context.getSharedPreferences(prefsStorageConfig.sharedPrefsName, Context.MODE_PRIVATE)

    /**
     * The property reads and writes under modeRegexKey(), with an empty string as the default when
     * the key is unset.
     */
    @Provides
    fun provideRegexPreference(
        sharedPreferences: SharedPreferences,
        keyProvider: CurrentModePrefKeyProvider,
    ): SharedPreferenceStringProperty =
        sharedPreferences.stringProperty(
            keyProvider.modeRegexKey(),
            "",
        )

    @Module
    @DisableInstallInCheck
    interface Bindings {

        @Binds
        fun bindsListBuildingSymbologySettingsProvider(
            settingsProvider: ListBuildingSymbologySettingsProvider,
        ): SymbologySettingsProvider
    }
}
