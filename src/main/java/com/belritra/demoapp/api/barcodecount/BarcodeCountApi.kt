/*
 * Wraps one BarcodeCount mode behind lifecycle and action interfaces, and hands out its results
 * through the injected listener. The expected order is start, then resume or pause as needed, then
 * stop, then removeBarcodeCount. start applies the settings, attaches the listener and adds the
 * mode to the shared data capture context. resume and pause only toggle isEnabled. stop only
 * detaches the listener, so the mode stays in the context until removeBarcodeCount is called.
 */
package com.belritra.demoapp.api.barcodecount

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListListener
import com.belritra.datacapture.barcode.count.capture.list.TargetBarcode
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.demoapp.api.SdcApi
import com.belritra.demoapp.api.core.DataCaptureContextProvider
import com.belritra.demoapp.api.core.Factory
import com.belritra.demoapp.api.core.ScanningResults
import javax.inject.Inject

/**
 * The ScanningResults members are delegated to barcodeCountListener, so results is the same flow
 * the listener emits into from onScan.
 */
class BarcodeCountApi @Inject internal constructor(
    private val dataCaptureContextProvider: DataCaptureContextProvider,
    private val factory: Factory<BarcodeCountSettings, BarcodeCount>,
    private val barcodeCountListener: BarcodeCountApiListener
) : SdcApi<BarcodeCountSettings>, BarcodeCountManager, BarcodeCountApiActions, ScanningResults<BarcodeCountResults>
    by barcodeCountListener {

    /**
     * The mode is built on first access, either through barcodeCount or through any action, from
     * default BarcodeCountSettings. Every later call reuses that single instance, and start then
     * overwrites its settings.
     */
    private val api by lazy { factory.create(BarcodeCountSettings()) }

    override val barcodeCount: BarcodeCount
        get() = api

    override fun start(settings: BarcodeCountSettings) {
        api.applySettings(settings = settings)
        api.addListener(barcodeCountListener)

        dataCaptureContextProvider.getDataCaptureContext().addMode(api)
    }

    override fun resume() {
        api.isEnabled = true
    }

    override fun pause() {
        api.isEnabled = false
    }

    override fun stop() {
        api.removeListener(barcodeCountListener)
    }

    override fun removeBarcodeCount() {
        dataCaptureContextProvider.getDataCaptureContext().removeMode(api)
    }

    override fun reset() {
        api.reset()
    }

    override fun startScanningPhase() {
        api.startScanningPhase()
    }

    override fun setExpectedList(expectedList: List<TargetBarcode>) {
        // Each call replaces the whole capture list. The listener is an empty object, so list
        // callbacks fall back to the interface defaults.
        api.barcodeCountCaptureList = BarcodeCountCaptureList.create(object : BarcodeCountCaptureListListener {}, expectedList)
    }

    override fun setAdditionalBarcodes(barcodes: List<Barcode>) {
        api.setAdditionalBarcodes(barcodes)
    }

    override fun clearAdditionalBarcodes() {
        api.clearAdditionalBarcodes()
    }
}
