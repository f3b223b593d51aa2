/*
 * Tests whether a tap point lies inside barcodeOne's location quadrilateral; barcodeTwo is not
 * consulted, and a null barcode, location or quadrilateral gives false.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.common.geometry.contains

internal class PointInQuadrilateralTest : (BarcodeLocationInfo?, BarcodeLocationInfo?, Point) -> Boolean {

    override fun invoke(
        barcodeOne: BarcodeLocationInfo?,
        barcodeTwo: BarcodeLocationInfo?,
        tapPoint: Point
    ): Boolean {
        return barcodeOne?.location?.quadrilateral?.contains(tapPoint) ?: false
    }

    companion object {
        val shared = PointInQuadrilateralTest()
    }
}
