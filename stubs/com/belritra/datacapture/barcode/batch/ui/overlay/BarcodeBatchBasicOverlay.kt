// Stand-in for the capture SDK's BarcodeBatchBasicOverlay (BarcodeTrackingBasicOverlay is its older name), its style
// and listener. No rendering engine: it draws nothing (so it asks its listener for no brush). It keeps the brushes
// that callers set for tracked codes and hands a tap on a code its mode tracks to its listener.
package com.belritra.datacapture.barcode.batch.ui.overlay

import android.graphics.Color
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.viewPointToFrame
import com.belritra.datacapture.core.ui.style.Brush

enum class BarcodeBatchBasicOverlayStyle { FRAME, DOT, LEGACY }

interface BarcodeBatchBasicOverlayListener {
    fun brushForTrackedBarcode(overlay: BarcodeBatchBasicOverlay, trackedBarcode: TrackedBarcode): Brush? = overlay.brush

    fun onTrackedBarcodeTapped(overlay: BarcodeBatchBasicOverlay, trackedBarcode: TrackedBarcode) = Unit
}

class BarcodeBatchBasicOverlay private constructor(
    val barcodeBatch: BarcodeBatch,
    val style: BarcodeBatchBasicOverlayStyle
) : DataCaptureOverlay {
    private val brushes = HashMap<Int, Brush?>()

    var listener: BarcodeBatchBasicOverlayListener? = null

    /** The default brush of tracked codes. */
    var brush: Brush = Brush(Color.argb(0x33, 0x2e, 0xc1, 0xce), Color.argb(0xff, 0x2e, 0xc1, 0xce), 2f)

    fun setBrushForTrackedBarcode(trackedBarcode: TrackedBarcode, brush: Brush?) {
        brushes[trackedBarcode.identifier] = brush
    }

    /** A tap (view pixels) is mapped into the frame, as the view shows it filled and centred. */
    override fun _onTap(view: DataCaptureView, x: Float, y: Float) {
        val session = barcodeBatch._session()
        if (session.frameWidth == 0 || session.frameHeight == 0) return
        val point = viewPointToFrame(x, y, view.width, view.height, session.frameWidth, session.frameHeight)
        val tapped = session.trackedBarcodes.values.firstOrNull { contains(it.location, point) } ?: return
        listener?.onTrackedBarcodeTapped(this, tapped)
    }

    /** A point lies in a convex quadrilateral when it is on the same side of each of its edges. */
    private fun contains(q: Quadrilateral, p: Point): Boolean {
        val corners = listOf(q.topLeft, q.topRight, q.bottomRight, q.bottomLeft)
        val sides = corners.indices.map { i ->
            val a = corners[i]
            val b = corners[(i + 1) % 4]
            (b.x - a.x) * (p.y - a.y) - (b.y - a.y) * (p.x - a.x)
        }
        return sides.all { it >= 0 } || sides.all { it <= 0 }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            barcodeBatch: BarcodeBatch,
            view: DataCaptureView?,
            style: BarcodeBatchBasicOverlayStyle = BarcodeBatchBasicOverlayStyle.FRAME
        ) = BarcodeBatchBasicOverlay(barcodeBatch, style).also { view?.addOverlay(it) }
    }
}
