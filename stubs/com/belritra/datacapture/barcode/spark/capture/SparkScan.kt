// Stand-in for the capture SDK's SparkScan mode, its settings, session and listener. It runs on the BarcodeCapture
// engine (ZXing, the enabled symbologies of its settings). It reads frames only while a scan is on (its
// SparkScanView's trigger starts one), and one frame with a barcode ends the scan: the listeners get that barcode.
// With the smart scan intention the barcode nearest the frame's centre is taken, else the first one read.
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.ScanIntention
import com.belritra.datacapture.core.source.SelectionMode
import java.util.concurrent.CopyOnWriteArrayList

interface SparkScanListener {
    fun onBarcodeScanned(sparkScan: SparkScan, session: SparkScanSession, data: FrameData?)
}

class SparkScanSession internal constructor(val newlyRecognizedBarcode: Barcode?)

class SparkScanSettings {
    internal val engineSettings = BarcodeCaptureSettings()

    fun getSymbologySettings(symbology: Symbology): SymbologySettings = engineSettings.getSymbologySettings(symbology)

    var scanIntention: ScanIntention
        get() = engineSettings.scanIntention
        set(value) { engineSettings.scanIntention = value }

    var selectionMode: SelectionMode
        get() = engineSettings.selectionMode
        set(value) { engineSettings.selectionMode = value }
}

class SparkScan(settings: SparkScanSettings) : DataCaptureMode {
    private val listeners = CopyOnWriteArrayList<SparkScanListener>()
    private val engine = BarcodeCapture.forDataCaptureContext(null, settings.engineSettings)
    private var scanIntention = settings.scanIntention

    /** A scan is on: set by the view's trigger, cleared by the first frame with a barcode. */
    @Volatile
    internal var scanning = false

    /** Called with each frame read during a scan (the view's preview). */
    internal var onFrame: ((FrameData) -> Unit)? = null

    override var isEnabled = true
    override var dataCaptureContext: DataCaptureContext? = null
        private set

    init {
        engine.addListener(object : BarcodeCaptureListener {
            override fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {
                if (!scanning) return
                scanning = false
                val barcode = choose(session.newlyRecognizedBarcodes, data)
                listeners.forEach { it.onBarcodeScanned(this@SparkScan, SparkScanSession(barcode), data) }
            }
        })
    }

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    fun applySettings(settings: SparkScanSettings) {
        scanIntention = settings.scanIntention
        engine.applySettings(settings.engineSettings)
    }

    fun addListener(listener: SparkScanListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: SparkScanListener) {
        listeners.remove(listener)
    }

    override fun _processFrame(frame: FrameData) {
        if (!scanning) return
        onFrame?.invoke(frame)
        engine._processFrame(frame)
    }

    private fun choose(barcodes: List<Barcode>, frame: FrameData): Barcode? {
        if (scanIntention == ScanIntention.MANUAL) return barcodes.firstOrNull()
        val cx = frame.imageBuffer.width / 2f
        val cy = frame.imageBuffer.height / 2f
        return barcodes.minByOrNull { barcode ->
            val q = barcode.location
            val x = (q.topLeft.x + q.bottomRight.x) / 2 - cx
            val y = (q.topLeft.y + q.bottomRight.y) / 2 - cy
            x * x + y * y
        }
    }
}
