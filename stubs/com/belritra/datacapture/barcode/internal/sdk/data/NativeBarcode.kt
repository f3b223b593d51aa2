// Stand-in for the capture SDK engine's recognised barcode: what the engine reports for one code, before it is
// converted into the public Barcode.
package com.belritra.datacapture.barcode.internal.sdk.data

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.common.geometry.Quadrilateral

class NativeBarcode(
    val symbology: Symbology,
    val data: String?,
    val rawData: ByteArray,
    val location: Quadrilateral,
    val addOnData: String?,
    val isGs1DataCarrier: Boolean,
    val isColorInverted: Boolean
)
