/*
 * Acts as the barcode count scan listener: on each scan it logs an analytics event and emits the
 * session's recognized barcodes and clusters as one result.
 */
package com.belritra.demoapp.api.barcodecount

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountListener
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSession
import com.belritra.datacapture.core.data.FrameData
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.api.core.ScanningResults
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class BarcodeCountApiListener
@Inject
internal constructor() : BarcodeCountListener, ScanningResults<BarcodeCountResults> {

    override val results = MutableSharedFlow<BarcodeCountResults>(extraBufferCapacity = 1)

    override fun onScan(mode: BarcodeCount, session: BarcodeCountSession, data: FrameData) {
        super.onScan(mode, session, data)
        Analytics.logScan()
        // tryEmit never blocks the scan callback. If a collector has not yet taken the previous
        // result, this snapshot is dropped.
        results.tryEmit(
            BarcodeCountResults(
                trackedBarcodes = session.recognizedBarcodes,
                trackedClusters = session.recognizedClusters
            )
        )
    }
}
