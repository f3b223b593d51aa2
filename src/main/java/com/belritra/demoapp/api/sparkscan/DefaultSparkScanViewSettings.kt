package com.belritra.demoapp.api.sparkscan

import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings

/**
 * The SDK's default view settings, made anew for each view.
 */
class DefaultSparkScanViewSettings : SparkScanViewSettingsProvider {
    override val sparkScanViewSettings: SparkScanViewSettings
        get() = SparkScanViewSettings()
}
