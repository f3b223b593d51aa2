/*
 * A singleton function that accepts an ImeiTwoBarcode builder and leaves it unchanged.
 */
package com.belritra.datacapture.label.capture

internal object NoOpImeiTwoBarcodeAction : (ImeiTwoBarcode.ImeiTwoBarcodeBuilder) -> Unit {
    override fun invoke(builder: ImeiTwoBarcode.ImeiTwoBarcodeBuilder) { /* no-op */
    }
}
