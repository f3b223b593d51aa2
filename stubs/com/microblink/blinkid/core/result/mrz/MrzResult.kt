// Stand-in for BlinkID's MRZ result: SingleSideScanningResult only builds it from the native
// engine's pointer, which this build has not (no engine), so it holds nothing.
package com.microblink.blinkid.core.result.mrz

class MrzResult private constructor() {
    companion object {
        internal fun fromMrzResultPointer(nativePointer: Long): MrzResult = MrzResult()
    }
}
