/*
 * A singleton function that accepts a PartNumberBarcode builder and leaves it unchanged.
 */
package com.belritra.datacapture.label.capture

internal object NoOpPartNumberBarcodeAction : (PartNumberBarcode.PartNumberBarcodeBuilder) -> Unit {
    override fun invoke(builder: PartNumberBarcode.PartNumberBarcodeBuilder) { /* no-op */
    }
}
