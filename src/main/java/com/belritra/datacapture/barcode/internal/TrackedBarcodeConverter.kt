/*
 * Converts the held NativeTrackedBarcode into a public TrackedBarcode through
 * BarcodeNativeTypeFactory, doing the conversion on each invoke rather than once.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class TrackedBarcodeConverter(
    private val barcode: NativeTrackedBarcode
) : () -> TrackedBarcode {
    override fun invoke(): TrackedBarcode {
        return BarcodeNativeTypeFactory.convert(barcode)
    }
}
