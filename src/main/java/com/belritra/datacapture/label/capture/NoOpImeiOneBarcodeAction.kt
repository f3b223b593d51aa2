/*
 * A singleton function that accepts an ImeiOneBarcode builder and leaves it unchanged.
 */
package com.belritra.datacapture.label.capture

internal object NoOpImeiOneBarcodeAction : (ImeiOneBarcode.ImeiOneBarcodeBuilder) -> Unit {
    override fun invoke(builder: ImeiOneBarcode.ImeiOneBarcodeBuilder) { /* no-op */
    }
}
