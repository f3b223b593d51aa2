/*
 * A no-argument function that returns the SparkScanInternal given at construction on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal

internal class SparkScanProvider(
    private val sparkScan: SparkScanInternal
) : () -> SparkScanInternal {

    override fun invoke(): SparkScanInternal {
        return sparkScan
    }
}
