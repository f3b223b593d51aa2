@file:JvmName("SparkScanSettingsProviderKt")

package com.belritra.demoapp.scanning.sparkscan

import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings

/**
 * Provides a default SparkScanSettingsProvider that creates a plain SparkScanSettings.
 */
private val defaultSparkScanSettingsProvider = SparkScanSettingsProvider {
    // The provider is shared, but each call builds a new SparkScanSettings, so callers never get
    // the same settings instance.
    SparkScanSettings()
}

/**
 * Returns the default SparkScanSettingsProvider.
 */
fun getDefaultSparkScanSettingsProvider(): SparkScanSettingsProvider =
    defaultSparkScanSettingsProvider
