package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

/**
 * Exposes the native barcode unchanged; every construction also calls getGlobalProxyCache once.
 */
class SequencedTrackedBarcodeWrapper(
    val nativeBarcode: NativeSequencedTrackedBarcode
) {
    init {
        // The global proxy cache is looked up but not kept.
        getGlobalProxyCache()
    }
}
