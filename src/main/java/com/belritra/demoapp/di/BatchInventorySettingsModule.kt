/*
 * Fragment-scoped binding that returns BatchInventoryPreferenceBuilder wherever a
 * PreferenceBuilder is requested, so settings fragments get the batch inventory builder unchanged.
 */
package com.belritra.demoapp.di

import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryPreferenceBuilder
import com.belritra.demoapp.preferences.core.PreferenceBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class BatchInventorySettingsModule {
    @Provides
    fun provideBatchInventoryPreferenceBuilder(builder: BatchInventoryPreferenceBuilder): PreferenceBuilder {
        return builder
    }
}
