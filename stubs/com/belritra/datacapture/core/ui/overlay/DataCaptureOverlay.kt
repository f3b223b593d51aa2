// Stand-in for the capture SDK's overlay interface: what a DataCaptureView shows over the camera preview.
package com.belritra.datacapture.core.ui.overlay

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView

interface DataCaptureOverlay {
    /** A tap at x, y (view pixels) on a view that shows this overlay. */
    fun _onTap(view: DataCaptureView, x: Float, y: Float) = Unit

    /** The overlay's engine side; overlays drawn in Kotlin here have none. */
    fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay? = null
}

/** The frame point (pixels) under x, y of a view of the given size, which shows the frames filling it, centred. */
fun viewPointToFrame(x: Float, y: Float, viewWidth: Int, viewHeight: Int, frameWidth: Int, frameHeight: Int): Point {
    val scale = maxOf(viewWidth.toFloat() / frameWidth, viewHeight.toFloat() / frameHeight)
    return Point((x - (viewWidth - frameWidth * scale) / 2) / scale, (y - (viewHeight - frameHeight * scale) / 2) / scale)
}
