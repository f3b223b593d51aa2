// Stand-in for the capture engine's barcode sequence mode and its session; no engine: the session holds nothing.
package com.belritra.datacapture.barcode.internal.module.sequence.capture

class NativeBarcodeSequenceSession

class NativeBarcodeSequence {
    val session = NativeBarcodeSequenceSession()
}
