// Stand-in for the capture SDK's tracked-barcode proxy interface: what a TrackedBarcode reads through to the
// engine's tracked barcode (TrackedBarcodeProxyAdapter implements it).
package com.belritra.datacapture.barcode.tracking.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral

interface TrackedBarcodeProxy {
    fun getAnchorPosition(anchor: Anchor): Point
    val barcode: Barcode
    val identifier: Int
    val location: Quadrilateral
    val predictedLocation: Quadrilateral
    val shouldAnimateFromPreviousToNextState: Boolean
    fun toJson(): String
    fun _impl(): NativeTrackedBarcode
}
