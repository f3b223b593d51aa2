/*
 * Supplies the list building preference builder and the set of symbology groups its settings
 * offer.
 */
package com.belritra.demoapp.listbuilding.di

import com.belritra.demoapp.listbuilding.presentation.ListBuildingPreferenceBuilder
import com.belritra.demoapp.preferences.core.PreferenceBuilder
import com.belritra.demoapp.preferences.symbologygroup.SymbologyGroup
import com.belritra.demoapp.preferences.symbologygroup.SymbologyGroupsProvider

import dagger.Module
import dagger.Provides

@Module
class ListBuildingSettingsModule {

    @Provides
    fun provideListBuildingPreferenceBuilder(
        listBuildingPreferenceBuilder: ListBuildingPreferenceBuilder
    ): PreferenceBuilder {
        // Returns the injected instance unchanged, so it serves only as a PreferenceBuilder
        // upcast.
        return listBuildingPreferenceBuilder
    }

    @Provides
    fun provideSymbologyGroupsProvider(): SymbologyGroupsProvider {
        // This is unscoped, so each injection gets a new object listing three groups: retail 1D,
        // industrial 1D and 2D codes.
        return object : SymbologyGroupsProvider {
            override val symbologyGroups: Set<SymbologyGroup> = setOf(
                SymbologyGroup.retail1D,
                SymbologyGroup.industrial1D,
                SymbologyGroup.codes2D
            )
        }
    }
}
