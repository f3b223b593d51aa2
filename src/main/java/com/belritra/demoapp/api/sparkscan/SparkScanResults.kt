/*
 * Wraps one newly recognized barcode; equality compares that barcode.
 */
package com.belritra.demoapp.api.sparkscan

import com.belritra.datacapture.barcode.data.Barcode

data class SparkScanResults(val item: Barcode)
