/*
 * Supplies view settings, read each time SparkScanApi builds a view.
 */
package com.belritra.demoapp.api.sparkscan

import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings

interface SparkScanViewSettingsProvider {
    val sparkScanViewSettings: SparkScanViewSettings
}
