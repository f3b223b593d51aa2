// Stand-in for the capture SDK's sequenced-barcode proxy interface: what a sequenced barcode reads through to the
// engine's one (SequencedBarcodeProxyAdapter implements it).
package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedBarcode

interface SequencedBarcodeProxy {
    fun _impl(): NativeSequencedBarcode
    val barcode: Barcode
    val orderOnTray: Int
}
