// Stand-in for the capture SDK's overlay interface: what a DataCaptureView shows over the camera preview.
package com.belritra.datacapture.core.ui.overlay

import com.belritra.datacapture.core.ui.DataCaptureView

interface DataCaptureOverlay {
    /** A tap at x, y (view pixels) on a view that shows this overlay. */
    fun _onTap(view: DataCaptureView, x: Float, y: Float) = Unit
}
