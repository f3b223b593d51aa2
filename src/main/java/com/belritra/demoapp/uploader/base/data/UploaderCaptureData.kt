/*
 * Describes one recognised code; the type defaults to "barcode" when not given.
 */
package com.belritra.demoapp.uploader.base.data

data class UploaderCaptureData @JvmOverloads constructor(
    val barcodeSymbology: String,
    val barcodeValue: String,
    val type: String = TYPE_BARCODE
) {
    companion object {
        private const val TYPE_BARCODE = "barcode"
    }
}
