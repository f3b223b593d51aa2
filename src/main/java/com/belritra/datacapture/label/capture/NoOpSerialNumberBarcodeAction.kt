/*
 * A singleton function that accepts a SerialNumberBarcode builder and leaves that builder
 * unchanged.
 */
package com.belritra.datacapture.label.capture

internal object NoOpSerialNumberBarcodeAction : (SerialNumberBarcode.SerialNumberBarcodeBuilder) -> Unit {
    override fun invoke(builder: SerialNumberBarcode.SerialNumberBarcodeBuilder) { /* no-op */
    }
}
