/*
 * Builds a new SparkScan from the given settings on each call. SparkScanApi calls it only once,
 * lazily, on its first start.
 */
package com.belritra.demoapp.api.sparkscan

import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.demoapp.api.core.Factory
import javax.inject.Inject

class SparkScanFactory @Inject constructor() : Factory<SparkScanSettings, SparkScan> {

    override fun create(input: SparkScanSettings): SparkScan = SparkScan(input)
}
