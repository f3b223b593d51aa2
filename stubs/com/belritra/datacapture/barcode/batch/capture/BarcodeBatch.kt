// Stand-in for the capture SDK's BarcodeBatch (tracking; BarcodeTracking is its older name) mode, its settings,
// session and listener. The engine is BarcodeCapture's (ZXing, the enabled symbologies): each frame's codes are read
// and matched to the codes tracked in the frame before (same code, nearest place); a matched code keeps its
// identifier, a new one gets the next, one no longer seen is dropped. Listeners are called on the main thread.
package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.common.async.onMainThread
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution
import java.util.concurrent.CopyOnWriteArrayList

interface BarcodeBatchListener {
    fun onObservationStarted(barcodeBatch: BarcodeBatch) = Unit
    fun onObservationStopped(barcodeBatch: BarcodeBatch) = Unit
    fun onSessionUpdated(mode: BarcodeBatch, session: BarcodeBatchSession, data: FrameData) = Unit
}

class BarcodeBatchSettings {
    internal val captureSettings = BarcodeCaptureSettings()

    fun getSymbologySettings(symbology: Symbology): SymbologySettings = captureSettings.getSymbologySettings(symbology)

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        getSymbologySettings(symbology).isEnabled = enabled
    }
}

/** The codes tracked in the last frame, by identifier, and the frame's size (pixels). */
class BarcodeBatchSession internal constructor(
    val trackedBarcodes: Map<Int, TrackedBarcode>,
    internal val frameWidth: Int,
    internal val frameHeight: Int
)

class BarcodeBatch private constructor(settings: BarcodeBatchSettings) : DataCaptureMode {
    private val listeners = CopyOnWriteArrayList<BarcodeBatchListener>()
    private val engine = BarcodeCapture.forDataCaptureContext(null, BarcodeCaptureSettings())
    private var nextIdentifier = 0
    private var session = BarcodeBatchSession(emptyMap(), 0, 0)

    override var isEnabled = true
    override var dataCaptureContext: DataCaptureContext? = null
        private set

    init {
        applySettings(settings)
    }

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    /** The session of the last processed frame. */
    fun _session(): BarcodeBatchSession = session

    fun applySettings(settings: BarcodeBatchSettings, whenDone: Runnable? = null) {
        engine.applySettings(settings.captureSettings)
        whenDone?.run()
    }

    fun addListener(listener: BarcodeBatchListener) {
        if (listeners.addIfAbsent(listener)) onMainThread { listener.onObservationStarted(this) }
    }

    fun removeListener(listener: BarcodeBatchListener) {
        if (listeners.remove(listener)) onMainThread { listener.onObservationStopped(this) }
    }

    override fun _processFrame(frame: FrameData) {
        val found = engine.decode(frame)
        val current = synchronized(this) {
            session = BarcodeBatchSession(track(found), frame.imageBuffer.width, frame.imageBuffer.height)
            session
        }
        onMainThread { listeners.forEach { it.onSessionUpdated(this, current, frame) } }
    }

    /** Each code read takes the identifier of the nearest unmatched alike code tracked before, else a new one. */
    private fun track(found: List<Barcode>): Map<Int, TrackedBarcode> {
        val previous = session.trackedBarcodes.values.toMutableList()
        val tracked = LinkedHashMap<Int, TrackedBarcode>()
        for (barcode in found) {
            val match = previous.filter { it.barcode._uniqueHash == barcode._uniqueHash }
                .minByOrNull { distance(it.location, barcode.location) }
            match?.let { previous.remove(it) }
            val identifier = match?.identifier ?: nextIdentifier++
            val native = with(barcode) {
                NativeBarcode(symbology, data, rawData, location, addOnData, isGs1DataCarrier, isColorInverted)
            }
            tracked[identifier] = TrackedBarcode(NativeTrackedBarcode(identifier, native, barcode.location, match?.location))
        }
        return tracked
    }

    private fun distance(a: Quadrilateral, b: Quadrilateral): Float {
        val dx = (a.topLeft.x + a.bottomRight.x) - (b.topLeft.x + b.bottomRight.x)
        val dy = (a.topLeft.y + a.bottomRight.y) - (b.topLeft.y + b.bottomRight.y)
        return dx * dx + dy * dy
    }


    companion object {
        @JvmStatic
        fun forDataCaptureContext(context: DataCaptureContext?, settings: BarcodeBatchSettings) =
            BarcodeBatch(settings).also { context?.addMode(it) }

        @JvmStatic
        fun createRecommendedCameraSettings() = CameraSettings().apply {
            preferredResolution = VideoResolution.FULL_HD
        }
    }
}
