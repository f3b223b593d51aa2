/*
 * Lets Hilt inject CurrentModeReader by handing out the one CurrentModeHolder object, so readers
 * see whatever mode was last recorded.
 */
package com.belritra.demoapp.currentmode

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CurrentModeModule {
    @Provides
    fun provideCurrentModeReader(): CurrentModeReader = CurrentModeHolder
}
