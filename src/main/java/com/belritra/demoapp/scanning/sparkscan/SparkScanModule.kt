/*
 * Provides the SparkScanSettingsProvider for Dagger: in ListBuilding mode the injected provider is
 * used, while every other mode gets the shared default provider, which builds plain
 * SparkScanSettings.
 */
package com.belritra.demoapp.scanning.sparkscan

import com.belritra.demoapp.Mode
import com.belritra.demoapp.currentmode.CurrentModeReader
import dagger.Module
import dagger.Provides

@Module
class SparkScanModule {

    @Provides
    fun provideSparkScanSettingsProvider(
        currentModeReader: CurrentModeReader,
        sparkScanSettingsProvider: SparkScanSettingsProvider
    ): SparkScanSettingsProvider =
        if (currentModeReader.currentMode !is Mode.ListBuilding) {
            getDefaultSparkScanSettingsProvider()
        } else {
            sparkScanSettingsProvider
        }
}
