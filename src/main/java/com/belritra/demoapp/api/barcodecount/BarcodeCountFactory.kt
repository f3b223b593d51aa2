/*
 * Builds a BarcodeCount mode from the given settings and binds it to the data capture context that
 * the injected provider exposes.
 */
package com.belritra.demoapp.api.barcodecount

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings
import com.belritra.demoapp.api.core.DataCaptureContextProvider
import com.belritra.demoapp.api.core.Factory
import javax.inject.Inject

class BarcodeCountFactory @Inject constructor(
    private val dataCaptureContextProvider: DataCaptureContextProvider
) : Factory<BarcodeCountSettings, BarcodeCount> {

    /**
     * Reads the provider's context on each call, so that context must be ready before create is
     * called.
     */
    override fun create(input: BarcodeCountSettings): BarcodeCount {
        return BarcodeCount.forDataCaptureContext(dataCaptureContextProvider.dataCaptureContext, input)
    }
}
