/*
 * Builds cache keys from a tracked barcode's globalId; for example, globalId 42 gives
 * "barcode_42".
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal object TrackedBarcodeKeys {
    @JvmStatic
    fun key(trackedBarcode: TrackedBarcode): String = "barcode_${trackedBarcode.globalId}"
}
