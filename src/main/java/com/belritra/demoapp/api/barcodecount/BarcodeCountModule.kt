/*
 * Dagger bindings that map the generic factory, API and results interfaces to their barcode count
 * implementations.
 */
package com.belritra.demoapp.api.barcodecount

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings
import com.belritra.demoapp.api.SdcApi
import com.belritra.demoapp.api.core.Factory
import com.belritra.demoapp.api.core.ScanningResults
import dagger.Binds
import dagger.Module

@Module
interface BarcodeCountModule {
    @Binds
    fun bindsFactory(impl: BarcodeCountFactory): Factory<BarcodeCountSettings, BarcodeCount>

    /**
     * This binding and the next both resolve to BarcodeCountApi, so that one class serves as the
     * entry point for settings and the source of scan results.
     */
    @Binds
    fun bindsSdcApi(impl: BarcodeCountApi): SdcApi<BarcodeCountSettings>

    @Binds
    fun bindsScanningResults(impl: BarcodeCountApi): ScanningResults<BarcodeCountResults>
}
