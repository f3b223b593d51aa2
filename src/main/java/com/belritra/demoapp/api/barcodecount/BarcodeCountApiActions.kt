/*
 * The actions a caller can invoke on the running barcode count mode, apart from starting and
 * stopping it.
 */
package com.belritra.demoapp.api.barcodecount

import com.belritra.datacapture.barcode.count.capture.list.TargetBarcode
import com.belritra.datacapture.barcode.data.Barcode

interface BarcodeCountApiActions {
    fun reset()

    fun startScanningPhase()

    fun setExpectedList(expectedList: List<TargetBarcode>)

    fun setAdditionalBarcodes(barcodes: List<Barcode>)

    fun clearAdditionalBarcodes()
}
