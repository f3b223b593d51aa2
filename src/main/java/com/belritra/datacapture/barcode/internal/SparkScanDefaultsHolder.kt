/*
 * Reads the native default target-mode message and the default toast background color, converted
 * with toInt, once at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.toInt

internal class SparkScanDefaultsHolder : SparkScanDefaults() {
    val targetModeMessage = NativeSparkScanViewDefaults.defaultTargetModeEnabledMessage()
    val toastBackgroundColor =
        NativeSparkScanViewDefaults.defaultToastEnabledBackgroundColor().toInt()
}
