/*
 * Supplies the list-building settings screen. PreferenceBuilder resolves to the injected
 * ListBuildingPreferenceBuilder, and the symbology groups offered are limited to three.
 */
package com.belritra.demoapp.modes.listbuilding.di

import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingPreferenceBuilder
import com.belritra.demoapp.preferences.core.PreferenceBuilder
import com.belritra.demoapp.preferences.symbologygroup.SymbologyGroup
import com.belritra.demoapp.preferences.symbologygroup.SymbologyGroupsProvider
import dagger.Module
import dagger.Provides

@Module
class ListBuildingSettingsModule {

    @Provides
    fun provideListBuildingPreferenceBuilder(
        listBuildingPreferenceBuilder: ListBuildingPreferenceBuilder,
    ): PreferenceBuilder = listBuildingPreferenceBuilder

    /**
     * Unscoped, so each injection creates a new anonymous provider. Groups outside this set are
     * not offered for this mode.
     */
    @Provides
    fun provideSymbologyGroupsProvider(): SymbologyGroupsProvider =
        object : SymbologyGroupsProvider {
            override val symbologyGroups: Set<SymbologyGroup> =
                setOf(
                    SymbologyGroup.retail1D,
                    SymbologyGroup.industrial1D,
                    SymbologyGroup.codes2D,
                )
        }
}
