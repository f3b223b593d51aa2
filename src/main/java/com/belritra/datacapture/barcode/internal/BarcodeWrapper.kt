/*
 * Converts the held NativeBarcode into a public Barcode through BarcodeNativeTypeFactory; the
 * conversion runs anew on every invoke, not once at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

internal class BarcodeWrapper(
    private val nativeBarcode: NativeBarcode
) : () -> Barcode {
    override fun invoke(): Barcode {
        return BarcodeNativeTypeFactory.convert(nativeBarcode)
    }
}
