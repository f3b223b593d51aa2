/*
 * Wraps a fixed BarcodeBatch as a no-argument function that returns that same instance.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch

internal class BarcodeBatchProvider(
    private val batch: BarcodeBatch
) : () -> BarcodeBatch {

    override fun invoke(): BarcodeBatch {
        return batch
    }
}
