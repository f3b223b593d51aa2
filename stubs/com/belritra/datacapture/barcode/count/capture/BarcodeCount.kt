// Stand-in for the capture SDK's BarcodeCount mode, its session and listener. The engine is BarcodeCapture's
// (ZXing, the enabled symbologies): BarcodeCount reads every code of a frame, alike ones too, by reading the frame,
// blanking each code found and reading again. Codes that the excluded-codes regex matches are left out; with an
// automatic clustering mode, codes that lie together form clusters. Listeners are called on the main thread.
package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Cluster
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.common.async.onMainThread
import java.util.concurrent.CopyOnWriteArrayList

interface BarcodeCountListener {
    fun onScan(mode: BarcodeCount, session: BarcodeCountSession, data: FrameData) = Unit
    fun onSessionUpdated(count: BarcodeCount, session: BarcodeCountSession, data: FrameData) = Unit
    fun onObservationStarted(count: BarcodeCount) = Unit
    fun onObservationStopped(count: BarcodeCount) = Unit
}

/** What the last frame gave: each code read in it (alike codes once each) and the clusters they form. */
class BarcodeCountSession internal constructor(
    val recognizedBarcodes: List<Barcode>,
    val recognizedClusters: List<Cluster>
)

class BarcodeCount private constructor(settings: BarcodeCountSettings) : DataCaptureMode {
    private val listeners = CopyOnWriteArrayList<BarcodeCountListener>()
    private val engine = BarcodeCapture.forDataCaptureContext(null, BarcodeCaptureSettings())
    private val locator = BarcodeCapture.forDataCaptureContext(null, BarcodeCaptureSettings().apply {
        Symbology.values().forEach { getSymbologySettings(it).isEnabled = true }
    })
    private var excludedCodes: Regex? = null
    private var clusteringMode = ClusteringMode.DISABLED
    private var enabled = emptySet<Symbology>()

    override var isEnabled = true
    override var dataCaptureContext: DataCaptureContext? = null
        private set

    /** Codes counted before (e.g. in an earlier scan phase) that the count keeps beside the new ones. */
    var additionalBarcodes: List<Barcode> = emptyList()

    init {
        applySettings(settings)
    }

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    fun applySettings(settings: BarcodeCountSettings) {
        engine.applySettings(settings.captureSettings)
        synchronized(this) {
            excludedCodes = settings.filterSettings.excludedCodesRegex.takeIf { it.isNotEmpty() }?.toRegex()
            clusteringMode = settings.clusteringMode
            enabled = settings.captureSettings.enabledSymbologies
        }
    }

    fun addListener(listener: BarcodeCountListener) {
        if (listeners.addIfAbsent(listener)) onMainThread { listener.onObservationStarted(this) }
    }

    fun removeListener(listener: BarcodeCountListener) {
        if (listeners.remove(listener)) onMainThread { listener.onObservationStopped(this) }
    }

    /** Starts a new scan phase. A session holds one frame's codes, so no earlier frame's codes remain to clear. */
    fun reset() = Unit

    fun clearAdditionalBarcodes() {
        additionalBarcodes = emptyList()
    }

    override fun _processFrame(frame: FrameData) {
        val session = synchronized(this) { read(frame) }
        onMainThread {
            if (session.recognizedBarcodes.isNotEmpty()) listeners.forEach { it.onScan(this, session, frame) }
            listeners.forEach { it.onSessionUpdated(this, session, frame) }
        }
    }

    private fun read(frame: FrameData): BarcodeCountSession {
        val buffer = frame.imageBuffer
        val plane = buffer.planes[0]
        val pixels = plane.data.copyOf()
        val blanked = object : FrameData {
            override val imageBuffer = ImageBuffer(buffer.width, buffer.height, listOf(ImagePlane(pixels, plane.rowStride, 1)))
        }
        val found = mutableListOf<Pair<Barcode, IntArray>>()
        for (round in 0 until MAX_ROUNDS) {
            val barcodes = engine.decode(blanked)
            if (barcodes.isEmpty()) {
                // A code whose symbology is off still hides the codes beside it from ZXing's 1D readers: it is
                // blanked too, uncounted.
                val others = locator.decode(blanked).filter { it.symbology !in enabled }
                if (others.isEmpty()) break
                others.forEach { blank(pixels, plane.rowStride, buffer.width, buffer.height, it) }
                continue
            }
            barcodes.forEach { found += it to blank(pixels, plane.rowStride, buffer.width, buffer.height, it) }
        }
        val kept = found.filter { (barcode, _) -> excludedCodes?.matches(barcode.data.orEmpty()) != true }
        return BarcodeCountSession(kept.map { it.first }, clusters(kept))
    }

    /**
     * Grows the code's located box while ink lies within its reach beyond the edge rows and columns, then paints it
     * paper: the next read finds the codes beside it. Returns the box (left, top, right, bottom).
     */
    private fun blank(pixels: ByteArray, stride: Int, width: Int, height: Int, barcode: Barcode): IntArray {
        val q = barcode.location
        var l = minOf(q.topLeft.x, q.bottomLeft.x).toInt().coerceIn(0, width - 1)
        var r = maxOf(q.topRight.x, q.bottomRight.x).toInt().coerceIn(l, width - 1)
        var t = minOf(q.topLeft.y, q.topRight.y).toInt().coerceIn(0, height - 1)
        var b = maxOf(q.bottomLeft.y, q.bottomRight.y).toInt().coerceIn(t, height - 1)
        val ink = { x: Int, y: Int -> ((pixels[y * stride + x].toInt() and 0xff) < 128) != barcode.isColorInverted }
        // A code's own gaps (a 1D code's spaces) are narrower than an eighth of the located box; quiet zones are wider.
        val reach = maxOf(r - l, b - t) / 8 + 1
        var grown = true
        while (grown) {
            grown = false
            (1..reach).firstOrNull { t - it >= 0 && (l..r).any { x -> ink(x, t - it) } }?.let { t -= it; grown = true }
            (1..reach).firstOrNull { b + it < height && (l..r).any { x -> ink(x, b + it) } }?.let { b += it; grown = true }
            (1..reach).firstOrNull { l - it >= 0 && (t..b).any { y -> ink(l - it, y) } }?.let { l -= it; grown = true }
            (1..reach).firstOrNull { r + it < width && (t..b).any { y -> ink(r + it, y) } }?.let { r += it; grown = true }
        }
        val paper = (if (barcode.isColorInverted) 0 else 255).toByte()
        for (y in t..b) for (x in l..r) pixels[y * stride + x] = paper
        return intArrayOf(l, t, r, b)
    }

    /** Automatic modes: codes whose boxes, widened by half their smaller side, touch form a cluster. */
    private fun clusters(found: List<Pair<Barcode, IntArray>>): List<Cluster> {
        if (clusteringMode != ClusteringMode.AUTO && clusteringMode != ClusteringMode.AUTO_WITH_MANUAL_CORRECTION) {
            return emptyList()
        }
        val group = IntArray(found.size) { it }
        fun root(i: Int): Int = if (group[i] == i) i else root(group[i])
        val boxes = found.map { (_, box) ->
            val m = minOf(box[2] - box[0], box[3] - box[1]) / 2
            intArrayOf(box[0] - m, box[1] - m, box[2] + m, box[3] + m)
        }
        for (i in boxes.indices) for (j in 0 until i) {
            val a = boxes[i]
            val c = boxes[j]
            if (a[0] <= c[2] && c[0] <= a[2] && a[1] <= c[3] && c[1] <= a[3]) group[root(i)] = root(j)
        }
        return found.indices.groupBy(::root).values.filter { it.size > 1 }.map { Cluster(it.map { i -> found[i].first }) }
    }


    companion object {
        /** A frame holds at most this many codes. */
        private const val MAX_ROUNDS = 50

        @JvmStatic
        fun forDataCaptureContext(context: DataCaptureContext?, settings: BarcodeCountSettings) =
            BarcodeCount(settings).also { context?.addMode(it) }

        @JvmStatic
        fun createRecommendedCameraSettings() = BarcodeCapture.createRecommendedCameraSettings()
    }
}
