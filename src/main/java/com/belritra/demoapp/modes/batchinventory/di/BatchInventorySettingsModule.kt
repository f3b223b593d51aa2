/*
 * Exposes the injected BatchInventoryPreferenceBuilder as the PreferenceBuilder, passing the same
 * instance through with @Provides.
 */
package com.belritra.demoapp.modes.batchinventory.di

import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryPreferenceBuilder
import com.belritra.demoapp.preferences.core.PreferenceBuilder
import dagger.Module
import dagger.Provides

@Module
class BatchInventorySettingsModule {

    @Provides
    fun provideBatchInventoryPreferenceBuilder(
        batchInventoryPreferenceBuilder: BatchInventoryPreferenceBuilder
    ): PreferenceBuilder = batchInventoryPreferenceBuilder
}
