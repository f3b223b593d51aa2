// Stand-in for the capture SDK's BarcodeCaptureOverlay: keeps the brush and viewfinder for recognized codes.
// No rendering engine: it draws nothing.
package com.belritra.datacapture.barcode.ui.overlay

import android.graphics.Color
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.ui.viewfinder.Viewfinder

class BarcodeCaptureOverlay private constructor(val barcodeCapture: BarcodeCapture) : DataCaptureOverlay {
    var brush: Brush = defaultBrush()
    var viewfinder: Viewfinder? = null

    companion object {
        @JvmStatic
        fun newInstance(barcodeCapture: BarcodeCapture, view: DataCaptureView?) =
            BarcodeCaptureOverlay(barcodeCapture).also { view?.addOverlay(it) }

        @JvmStatic
        fun defaultBrush() = Brush(Color.argb(0x33, 0x2e, 0xc1, 0xce), Color.argb(0xff, 0x2e, 0xc1, 0xce), 2f)
    }
}
