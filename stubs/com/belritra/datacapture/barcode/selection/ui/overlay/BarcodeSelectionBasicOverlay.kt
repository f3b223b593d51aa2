// Stand-in for the capture SDK's BarcodeSelectionBasicOverlay and its style (a frame or a dot on each barcode).
// No rendering engine: it draws nothing; it hands the taps on the DataCaptureView that shows it to its
// BarcodeSelection.
package com.belritra.datacapture.barcode.selection.ui.overlay

import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

enum class BarcodeSelectionBasicOverlayStyle { FRAME, DOT }

class BarcodeSelectionBasicOverlay private constructor(
    val barcodeSelection: BarcodeSelection,
    val style: BarcodeSelectionBasicOverlayStyle
) : DataCaptureOverlay {

    override fun _onTap(view: DataCaptureView, x: Float, y: Float) =
        barcodeSelection._onTap(x, y, view.width, view.height)

    companion object {
        @JvmStatic
        fun newInstance(
            barcodeSelection: BarcodeSelection,
            view: DataCaptureView?,
            style: BarcodeSelectionBasicOverlayStyle
        ) = BarcodeSelectionBasicOverlay(barcodeSelection, style).also { view?.addOverlay(it) }
    }
}
