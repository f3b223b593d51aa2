// Stand-in for the capture SDK's converter between the barcode engine's objects and the public barcode types.
package com.belritra.datacapture.barcode.internal.sdk

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

/**
 * Converts engine-side symbology settings, barcodes and tracked barcodes into the public types,
 * either wrapping them or passing their fields straight across.
 */
object BarcodeNativeTypeFactory {
    @JvmStatic
    fun convert(settings: NativeSymbologySettings): SymbologySettings = SymbologySettings(settings)

    @JvmStatic
    fun convert(barcode: NativeBarcode): Barcode = with(barcode) {
        Barcode(symbology, data, rawData, location, addOnData, isGs1DataCarrier, isColorInverted)
    }

    @JvmStatic
    fun convert(trackedBarcode: NativeTrackedBarcode): TrackedBarcode = TrackedBarcode(trackedBarcode)

    @JvmStatic
    fun convertNativeBarcodeList(barcodes: List<NativeBarcode>): List<Barcode> = barcodes.map(::convert)
}
