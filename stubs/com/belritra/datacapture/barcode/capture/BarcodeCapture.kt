// Stand-in for the capture SDK's BarcodeCapture mode, its session and listener. The engine is real: a frame's
// luminance goes to ZXing for the enabled symbologies (also colour-inverted where that is enabled); the duplicate
// filter and symbol counts of the settings are honoured; listeners are called on the main thread.
package com.belritra.datacapture.barcode.capture

import android.os.SystemClock
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.feedback.BarcodeCaptureFeedback
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.common.async.onMainThread
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.ResultMetadataType
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.util.concurrent.CopyOnWriteArrayList

interface BarcodeCaptureListener {
    fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) = Unit
    fun onSessionUpdated(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) = Unit
    fun onObservationStarted(barcodeCapture: BarcodeCapture) = Unit
    fun onObservationStopped(barcodeCapture: BarcodeCapture) = Unit
}

/** What one processed frame gave: the codes recognized in it that the duplicate filter lets through. */
class BarcodeCaptureSession internal constructor(val newlyRecognizedBarcodes: List<Barcode>) {
    val newlyRecognizedBarcode: Barcode?
        get() = newlyRecognizedBarcodes.firstOrNull()
}

class BarcodeCapture private constructor(settings: BarcodeCaptureSettings) : DataCaptureMode {
    private val listeners = CopyOnWriteArrayList<BarcodeCaptureListener>()
    private var settings = BarcodeCaptureSettings(settings)
    private val lastReported = HashMap<String, Long>()
    private var inPreviousFrame = emptySet<String>()

    override var isEnabled = true
    override var dataCaptureContext: DataCaptureContext? = null
        private set
    var feedback = BarcodeCaptureFeedback()
    var pointOfInterest: PointWithUnit? = null

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    fun applySettings(settings: BarcodeCaptureSettings, whenDone: Runnable? = null) {
        synchronized(this) { this.settings = BarcodeCaptureSettings(settings) }
        whenDone?.run()
    }

    fun addListener(listener: BarcodeCaptureListener) {
        if (listeners.addIfAbsent(listener)) onMainThread { listener.onObservationStarted(this) }
    }

    fun removeListener(listener: BarcodeCaptureListener) {
        if (listeners.remove(listener)) onMainThread { listener.onObservationStopped(this) }
    }

    override fun _processFrame(frame: FrameData) {
        val session = synchronized(this) { BarcodeCaptureSession(filterDuplicates(decode(frame))) }
        onMainThread {
            if (session.newlyRecognizedBarcodes.isNotEmpty()) listeners.forEach { it.onBarcodeScanned(this, session, frame) }
            listeners.forEach { it.onSessionUpdated(this, session, frame) }
        }
    }

    /** Also the engine of BarcodeCount, which reads every code of a frame with it. */
    internal fun decode(frame: FrameData): List<Barcode> {
        val buffer = frame.imageBuffer
        val plane = buffer.planes[0]
        val source = PlanarYUVLuminanceSource(
            plane.data, plane.rowStride, plane.data.size / plane.rowStride, 0, 0, buffer.width, buffer.height, false
        )
        val enabled = settings.enabledSymbologies.map { settings.getSymbologySettings(it) }
        val found = read(source, enabled.flatMap { it.symbology.formats }, false) +
            read(source.invert(), enabled.filter { it.isColorInvertedEnabled }.flatMap { it.symbology.formats }, true)
        return found.distinctBy { it.symbology to it.data }.filter { barcode ->
            val counts = settings.getSymbologySettings(barcode.symbology).activeSymbolCounts
            barcode.symbolCount < 0 || barcode.symbolCount.toShort() in counts
        }
    }

    private fun read(source: LuminanceSource, formats: List<com.google.zxing.BarcodeFormat>, inverted: Boolean): List<Barcode> {
        if (formats.isEmpty()) return emptyList()
        val reader = MultiFormatReader()
        val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to formats, DecodeHintType.TRY_HARDER to true)
        reader.setHints(hints)
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        val results = try {
            GenericMultipleBarcodeReader(reader).decodeMultiple(bitmap, hints)
        } catch (e: NotFoundException) {
            return emptyList()
        }
        return results.map { toBarcode(it, inverted, bitmap.blackMatrix) }
    }

    private fun toBarcode(result: Result, inverted: Boolean, matrix: BitMatrix): Barcode {
        val symbology = Symbology.of(result.barcodeFormat)
        // UPC-A is EAN-13 with a leading 0.
        val data = if (result.barcodeFormat == com.google.zxing.BarcodeFormat.UPC_A) "0" + result.text else result.text
        val metadata = result.resultMetadata ?: emptyMap()
        @Suppress("UNCHECKED_CAST")
        val segments = metadata[ResultMetadataType.BYTE_SEGMENTS] as? List<ByteArray>
        val raw = segments?.reduce { a, b -> a + b } ?: data.toByteArray(Charsets.UTF_8)
        val addOn = (metadata[ResultMetadataType.UPC_EAN_EXTENSION] as? String)?.takeIf {
            val ext = settings.getSymbologySettings(symbology)
            ext.isExtensionEnabled(if (it.length == 2) "two_digit_add_on" else "five_digit_add_on")
        }
        // FNC1 in first position (GS1-128, GS1 DataMatrix, GS1 QR) or GS1 DataBar.
        val gs1 = metadata[ResultMetadataType.SYMBOLOGY_IDENTIFIER] in setOf("]C1", "]d2", "]Q3", "]e0") ||
            symbology == Symbology.GS1_DATABAR || symbology == Symbology.GS1_DATABAR_EXPANDED
        val points = result.resultPoints.orEmpty().filterNotNull()
        var xs = points.map { it.x }.ifEmpty { listOf(0f) }
        var ys = points.map { it.y }.ifEmpty { listOf(0f) }
        // A 1D code's points lie on the one row (or, turned, column) that ZXing read: the outline takes in the rows
        // beside it that show the same bars.
        if (points.size >= 2 && ys.distinct().size == 1) ys = barsExtent(matrix, ys[0].toInt(), xs, true)
        else if (points.size >= 2 && xs.distinct().size == 1) xs = barsExtent(matrix, xs[0].toInt(), ys, false)
        val location = Quadrilateral(
            Point(xs.min(), ys.min()), Point(xs.max(), ys.min()), Point(xs.max(), ys.max()), Point(xs.min(), ys.max())
        )
        return Barcode(symbology, data, raw, location, addOn, gs1, inverted)
    }

    /** The first and last row (column) next to [line] whose bits between [ends] match the line's in nine of ten. */
    private fun barsExtent(matrix: BitMatrix, line: Int, ends: List<Float>, rows: Boolean): List<Float> {
        val (length, size) = if (rows) matrix.width to matrix.height else matrix.height to matrix.width
        val along = ends.min().toInt().coerceAtLeast(0)..ends.max().toInt().coerceAtMost(length - 1)
        fun bit(at: Int, across: Int) = if (rows) matrix[at, across] else matrix[across, at]
        fun same(across: Int) = across in 0 until size &&
            along.count { bit(it, across) == bit(it, line) } * 10 >= (along.last - along.first + 1) * 9
        var first = line
        while (same(first - 1)) first--
        var last = line
        while (same(last + 1)) last++
        return listOf(first.toFloat(), last.toFloat())
    }

    private fun filterDuplicates(barcodes: List<Barcode>): List<Barcode> {
        val now = SystemClock.elapsedRealtime()
        val filter = settings.codeDuplicateFilter.asMillis()
        val seen = barcodes.map { it._uniqueHash }.toSet()
        val passed = barcodes.filter { barcode ->
            val key = barcode._uniqueHash
            val last = lastReported[key]
            when {
                last == null || filter == 0L -> true
                filter == -1L -> false
                filter < 0L -> key !in inPreviousFrame
                else -> now - last >= filter
            }
        }
        passed.forEach { lastReported[it._uniqueHash] = now }
        inPreviousFrame = seen
        return passed
    }


    companion object {
        @JvmStatic
        fun forDataCaptureContext(context: DataCaptureContext?, settings: BarcodeCaptureSettings) =
            BarcodeCapture(settings).also { context?.addMode(it) }

        @JvmStatic
        fun createRecommendedCameraSettings() = CameraSettings().apply {
            preferredResolution = VideoResolution.FULL_HD
            zoomFactor = 1f
        }
    }
}
