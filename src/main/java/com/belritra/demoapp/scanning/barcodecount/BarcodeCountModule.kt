/*
 * Dagger bindings that choose which settings providers barcode counting gets, based on the current
 * mode. In batch inventory mode the injected providers are passed through. In every other mode
 * both bindings fall back to the companion-object defaults.
 */
package com.belritra.demoapp.scanning.barcodecount

import com.belritra.demoapp.Mode
import com.belritra.demoapp.api.barcodecount.BarcodeCountViewSettingsProvider
import com.belritra.demoapp.currentmode.CurrentModeReader
import dagger.Module
import dagger.Provides

@Module
class BarcodeCountModule {
    @Provides
    fun provideBarcodeCountSettingsProvider(
        currentModeReader: CurrentModeReader,
        batchInventorySettingsProvider: BarcodeCountSettingsProvider
    ): BarcodeCountSettingsProvider {
        // The binding is unscoped, so the mode is read again each time Dagger provides this value.
        return if (currentModeReader.currentMode !is Mode.BatchInventory) {
            BarcodeCountSettingsProvider
        } else {
            batchInventorySettingsProvider
        }
    }

    @Provides
    fun provideBarcodeCountViewSettingsProvider(
        currentModeReader: CurrentModeReader,
        batchInventorySettingsProvider: BarcodeCountViewSettingsProvider
    ): BarcodeCountViewSettingsProvider {
        return if (currentModeReader.currentMode !is Mode.BatchInventory) {
            BarcodeCountViewSettingsProvider
        } else {
            batchInventorySettingsProvider
        }
    }
}
