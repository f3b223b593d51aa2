// Stand-in for BlinkID's barcode result: SingleSideScanningResult only builds it from the native
// engine's pointer, which this build has not (no engine), so it holds nothing.
package com.microblink.blinkid.core.result.barcode

class BarcodeResult private constructor() {
    companion object {
        internal fun fromBarcodeResultPointer(nativePointer: Long): BarcodeResult = BarcodeResult()
    }
}
