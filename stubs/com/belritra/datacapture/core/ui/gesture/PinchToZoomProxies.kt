// Stand-in for the capture SDK's generated proxy layer of PinchToZoom: the proxy interface, the adapter that calls
// the engine's pinch gesture, and the reversed adapter that hands the engine's zoom events to a ZoomGestureListener.
package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.internal.module.ui.NativePinchToZoom
import com.belritra.datacapture.core.internal.module.ui.NativeZoomGesture
import com.belritra.datacapture.core.internal.module.ui.NativeZoomGestureListener
import java.lang.ref.WeakReference

interface PinchToZoomProxy {
    fun addListener(listener: ZoomGestureListener)
    fun removeListener(listener: ZoomGestureListener)
    fun _impl(): NativePinchToZoom
    fun _zoomGestureImpl(): NativeZoomGesture
    fun toJson(): String
    fun triggerZoomIn()
    fun triggerZoomOut()
}

class PinchToZoomProxyAdapter(private val impl: NativePinchToZoom) {
    fun _impl(): NativePinchToZoom = impl

    fun _zoomGestureImpl(): NativeZoomGesture = impl

    fun toJson(): String = impl.toJson()

    fun triggerZoomIn() = impl.triggerZoomIn()

    fun triggerZoomOut() = impl.triggerZoomOut()
}

/** Reports the engine gesture's zoom events as events of the gesture that owns it, while that gesture lives. */
internal class ZoomGestureListenerReversedAdapter(
    private val listener: ZoomGestureListener,
    gesture: ZoomGesture
) : NativeZoomGestureListener() {
    private val gestureRef = WeakReference(gesture)

    override fun onZoomInGesture(zoomGesture: NativeZoomGesture) {
        gestureRef.get()?.let { listener.onZoomInGesture(it) }
    }

    override fun onZoomOutGesture(zoomGesture: NativeZoomGesture) {
        gestureRef.get()?.let { listener.onZoomOutGesture(it) }
    }
}
