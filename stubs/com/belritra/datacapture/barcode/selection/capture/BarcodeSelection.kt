// Stand-in for the capture SDK's BarcodeSelection mode, its session and listener. The engine is BarcodeCapture's
// (ZXing, every barcode of a frame): each processed frame gives the barcodes in view; a tap handed on by the
// selection overlay selects the barcode at that place (or under the aimer), a second tap on a selected one
// unselects it (toggle). Listeners get the session after each frame and after each tap, on the main thread.
package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.selection.feedback.BarcodeSelectionFeedback
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.ui.overlay.viewPointToFrame
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.hypot

interface BarcodeSelectionListener {
    /** After each processed frame (with it) and after each selection change by a tap (frameData null). */
    fun onSessionUpdated(barcodeSelection: BarcodeSelection, session: BarcodeSelectionSession, frameData: FrameData?)
}

/** The barcodes in view (those of the last frame), the selected ones, and what changed since the last update. */
class BarcodeSelectionSession internal constructor(
    val barcodes: List<Barcode>,
    val selectedBarcodes: List<Barcode>,
    val newlySelectedBarcodes: List<Barcode>,
    val newlyUnselectedBarcodes: List<Barcode>
)

class BarcodeSelection private constructor(settings: BarcodeSelectionSettings) : DataCaptureMode {
    private val listeners = CopyOnWriteArrayList<BarcodeSelectionListener>()
    private val engine = BarcodeCapture.forDataCaptureContext(null, settings.captureSettings)
    private var selectionType = settings.selectionType
    private var inView = emptyList<Barcode>()
    private var frameWidth = 0
    private var frameHeight = 0
    private val selected = LinkedHashMap<String, Barcode>()
    private val newlySelected = mutableListOf<Barcode>()
    private val newlyUnselected = mutableListOf<Barcode>()
    private var session = BarcodeSelectionSession(emptyList(), emptyList(), emptyList(), emptyList())

    override var isEnabled = true
    override var dataCaptureContext: DataCaptureContext? = null
        private set
    var feedback = BarcodeSelectionFeedback()

    init {
        engine.addListener(object : BarcodeCaptureListener {
            override fun onSessionUpdated(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {
                inView = session.newlyRecognizedBarcodes
                frameWidth = data.imageBuffer.width
                frameHeight = data.imageBuffer.height
                update(data)
            }
        })
    }

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    /** The engine reads every barcode of the frame (its duplicate filter stays at 0: always). */
    override fun _processFrame(frame: FrameData) = engine._processFrame(frame)

    fun _session() = session

    fun applySettings(settings: BarcodeSelectionSettings) {
        engine.applySettings(settings.captureSettings)
        selectionType = settings.selectionType
    }

    fun addListener(listener: BarcodeSelectionListener) {
        listeners.addIfAbsent(listener)
    }

    /** Clears the selection; nothing is reported as unselected. */
    fun reset() {
        selected.clear()
        newlySelected.clear()
        newlyUnselected.clear()
        session = BarcodeSelectionSession(inView, emptyList(), emptyList(), emptyList())
    }

    /** Unselects the given barcodes; the next session update reports them. */
    fun unselectBarcodes(barcodes: List<Barcode>) {
        barcodes.mapNotNull { selected.remove(it._uniqueHash) }.forEach { barcode ->
            if (!newlySelected.removeAll { it._uniqueHash == barcode._uniqueHash }) newlyUnselected += barcode
        }
    }

    /** A tap at x, y on a view of the given size that shows the frames (filling it, centred). */
    fun _onTap(x: Float, y: Float, viewWidth: Int, viewHeight: Int) {
        if (!isEnabled || frameWidth == 0) return
        val point = when (selectionType) {
            is BarcodeSelectionAimerSelection -> Point(frameWidth / 2f, frameHeight / 2f)
            is BarcodeSelectionTapSelection -> viewPointToFrame(x, y, viewWidth, viewHeight, frameWidth, frameHeight)
        }
        val barcode = barcodeAt(point) ?: return
        when {
            barcode._uniqueHash !in selected -> {
                selected[barcode._uniqueHash] = barcode
                newlySelected += barcode
                newlyUnselected.removeAll { it._uniqueHash == barcode._uniqueHash }
            }
            selectionType is BarcodeSelectionTapSelection -> unselectBarcodes(listOf(barcode))
            else -> return
        }
        update(null)
    }

    /** The nearest barcode in view within a tenth of the frame's shorter side. */
    private fun barcodeAt(point: Point): Barcode? {
        val tolerance = minOf(frameWidth, frameHeight) / 10f
        return inView.map { it to distance(it.location, point) }
            .filter { it.second <= tolerance }.minByOrNull { it.second }?.first
    }

    private fun distance(q: Quadrilateral, p: Point): Float {
        val xs = listOf(q.topLeft.x, q.topRight.x, q.bottomRight.x, q.bottomLeft.x)
        val ys = listOf(q.topLeft.y, q.topRight.y, q.bottomRight.y, q.bottomLeft.y)
        return hypot(maxOf(xs.min() - p.x, 0f, p.x - xs.max()), maxOf(ys.min() - p.y, 0f, p.y - ys.max()))
    }

    private fun update(frame: FrameData?) {
        session = BarcodeSelectionSession(inView, selected.values.toList(), newlySelected.toList(), newlyUnselected.toList())
        newlySelected.clear()
        newlyUnselected.clear()
        listeners.forEach { it.onSessionUpdated(this, session, frame) }
    }

    companion object {
        @JvmStatic
        fun forDataCaptureContext(context: DataCaptureContext?, settings: BarcodeSelectionSettings) =
            BarcodeSelection(settings).also { context?.addMode(it) }
    }
}
