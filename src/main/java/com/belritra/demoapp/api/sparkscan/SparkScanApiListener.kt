/*
 * Turns scan callbacks into a stream of results. Each barcode callback logs a scan and, if the
 * session has a newly recognized barcode, offers it to a shared flow that SparkScanApi exposes as
 * its results.
 */
package com.belritra.demoapp.api.sparkscan

import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanListener
import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.core.data.FrameData
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.api.core.ScanningResults
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class SparkScanApiListener @Inject constructor() :
    SparkScanListener,
    ScanningResults<SparkScanResults> {

    /**
     * There is no replay and one spare slot, so tryEmit never suspends. With no collector a result
     * is dropped, and a result is also dropped if the collector has not yet taken the previous
     * one.
     */
    override val results = MutableSharedFlow<SparkScanResults>(extraBufferCapacity = 1)

    // SparkScanListener (stubs/) has no session-update callback, so nothing calls this.
    fun onSessionUpdated(
        sparkScan: SparkScan,
        session: SparkScanSession,
        frameData: FrameData?
    ) {
    }

    override fun onBarcodeScanned(sparkScan: SparkScan, session: SparkScanSession, frameData: FrameData?) {
        Analytics.logScan()
        session.newlyRecognizedBarcode?.let {
            results.tryEmit(SparkScanResults(it))
        }
    }
}
