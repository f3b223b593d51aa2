package com.belritra.demoapp.scanning.sparkscan

import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings

/**
 * A functional interface that provides a [SparkScanSettings].
 */
fun interface SparkScanSettingsProvider {

    /**
     * Creates a new [SparkScanSettings] instance.
     *
     * @return The new [SparkScanSettings].
     */
    fun createSparkScanSettings(): SparkScanSettings
}
