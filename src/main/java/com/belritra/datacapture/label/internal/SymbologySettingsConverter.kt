/*
 * Wraps native symbology settings and converts them to the public SymbologySettings on each call
 * through BarcodeNativeTypeFactory.convert; a null result is passed straight on to the caller.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class SymbologySettingsConverter(
    val settings: NativeSymbologySettings
) : () -> SymbologySettings? {
    override fun invoke(): SymbologySettings? {
        return BarcodeNativeTypeFactory.convert(settings)
    }
}
