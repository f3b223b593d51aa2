/*
 * Exposes the current BarcodeCount, which is null when there is none, and a call that removes it.
 */
package com.belritra.demoapp.api.barcodecount

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

interface BarcodeCountManager {
    val barcodeCount: BarcodeCount?

    fun removeBarcodeCount()
}
