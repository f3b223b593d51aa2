/*
 * Keeps only a weak reference to its PinchToZoom, so the native listener chain doesn't keep it
 * alive; once it is collected, both callbacks do nothing.
 */
package com.belritra.datacapture.core.ui.gesture

import java.lang.ref.WeakReference

// Forwards zoom events to the listeners registered on the owning PinchToZoom.
internal class PinchToZoomForwarder(owner: PinchToZoom) : ZoomGestureListener {

    private val owner: WeakReference<PinchToZoom> = WeakReference(owner)

    override fun onZoomInGesture(zoomGesture: ZoomGesture) {
        // Each listener receives the same zoomGesture, unchanged.
        owner.get()?.zoomListeners?.forEach {
            it.onZoomInGesture(zoomGesture)
        }
    }

    override fun onZoomOutGesture(zoomGesture: ZoomGesture) {
        owner.get()?.zoomListeners?.forEach {
            it.onZoomOutGesture(zoomGesture)
        }
    }
}
