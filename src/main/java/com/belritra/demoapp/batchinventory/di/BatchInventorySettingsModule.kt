/*
 * Exposes BatchInventoryPreferenceBuilder as the PreferenceBuilder, so anything that asks for the
 * generic builder gets the batch inventory one.
 */
package com.belritra.demoapp.batchinventory.di

import com.belritra.demoapp.batchinventory.presentation.BatchInventoryPreferenceBuilder
import com.belritra.demoapp.preferences.core.PreferenceBuilder

import dagger.Module
import dagger.Provides

@Module
class BatchInventorySettingsModule {

    @Provides
    fun provideBatchInventoryPreferenceBuilder(batchInventoryPreferenceBuilder: BatchInventoryPreferenceBuilder): PreferenceBuilder =
        batchInventoryPreferenceBuilder
}
