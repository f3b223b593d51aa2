/*
 * Wraps a native barcode in a zero-argument function that converts it through
 * BarcodeNativeTypeFactory each time it is invoked.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import kotlin.jvm.internal.Lambda

class BarcodeConverter(private val barcode: NativeBarcode) :
    Lambda<Any>(0),
    Function0<Any> {

    override fun invoke(): Any = BarcodeNativeTypeFactory.convert(barcode)
}
