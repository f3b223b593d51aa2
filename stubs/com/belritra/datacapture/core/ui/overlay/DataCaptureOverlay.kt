// Stand-in for the capture SDK's overlay interface: what a DataCaptureView shows over the camera preview.
package com.belritra.datacapture.core.ui.overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView

interface DataCaptureOverlay {
    /** A tap at x, y (view pixels) on a view that shows this overlay. */
    fun _onTap(view: DataCaptureView, x: Float, y: Float) = Unit

    /** The overlay's engine side; overlays drawn in Kotlin here have none. */
    fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay? = null
}
