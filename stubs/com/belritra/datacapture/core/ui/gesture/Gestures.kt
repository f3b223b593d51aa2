// Stand-in for the capture SDK's zoom and focus gestures: a DataCaptureView reports swipes and taps to them,
// and they call their listeners.
package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.common.geometry.PointWithUnit
import java.util.concurrent.CopyOnWriteArraySet

interface ZoomGesture {
    fun addListener(listener: ZoomGestureListener)
    fun removeListener(listener: ZoomGestureListener)
    fun triggerZoomIn()
    fun triggerZoomOut()
}

interface FocusGesture {
    fun addListener(listener: FocusGestureListener)
    fun removeListener(listener: FocusGestureListener)
    fun triggerFocus(point: PointWithUnit)
}

/** Zooms in on a swipe up, out on a swipe down. */
class SwipeToZoom : ZoomGesture {
    internal val zoomListeners = CopyOnWriteArraySet<ZoomGestureListener>()

    override fun addListener(listener: ZoomGestureListener) {
        zoomListeners.add(listener)
    }

    override fun removeListener(listener: ZoomGestureListener) {
        zoomListeners.remove(listener)
    }

    override fun triggerZoomIn() = zoomListeners.forEach { it.onZoomInGesture(this) }

    override fun triggerZoomOut() = zoomListeners.forEach { it.onZoomOutGesture(this) }
}

/** Focuses on the tapped point. */
class TapToFocus : FocusGesture {
    internal val focusListeners = CopyOnWriteArraySet<FocusGestureListener>()

    override fun addListener(listener: FocusGestureListener) {
        focusListeners.add(listener)
    }

    override fun removeListener(listener: FocusGestureListener) {
        focusListeners.remove(listener)
    }

    override fun triggerFocus(point: PointWithUnit) = focusListeners.forEach { it.onFocusGesture(this, point) }
}
