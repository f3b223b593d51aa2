/*
 * Wraps a fixed BarcodeCount as a no-argument function that returns that same instance.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

internal class BarcodeCountProvider(
    private val count: BarcodeCount
) : () -> BarcodeCount {

    override fun invoke(): BarcodeCount {
        return count
    }
}
