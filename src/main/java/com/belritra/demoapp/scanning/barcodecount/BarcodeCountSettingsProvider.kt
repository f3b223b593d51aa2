/*
 * Creates BarcodeCount settings on request; the companion object is the default implementation and
 * returns new, unmodified BarcodeCountSettings on each call.
 */
package com.belritra.demoapp.scanning.barcodecount

import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings

interface BarcodeCountSettingsProvider {
    fun createBarcodeCountSettings(): BarcodeCountSettings

    companion object : BarcodeCountSettingsProvider {
        override fun createBarcodeCountSettings(): BarcodeCountSettings {
            return BarcodeCountSettings()
        }
    }
}
