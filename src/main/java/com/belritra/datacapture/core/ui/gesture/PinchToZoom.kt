/*
 * Wraps a native pinch-to-zoom gesture and fans its zoom events out to Kotlin listeners.
 * Construction registers one reversed adapter on the native object, and events flow through it to
 * a PinchToZoomForwarder that walks zoomListeners. Adding or removing a listener only changes that
 * set, while the remaining calls delegate to proxyAdapter.
 */
package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.internal.module.ui.NativePinchToZoom
import com.belritra.datacapture.core.internal.module.ui.NativeZoomGesture
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import java.util.concurrent.CopyOnWriteArraySet

@Mockable
class PinchToZoom(
    impl: NativePinchToZoom
) : ZoomGesture, PinchToZoomProxy {

    constructor() : this(NativePinchToZoom.create())

    /**
     * Must stay declared above the init block, because initializers run in order and init reaches
     * the native object through it.
     */
    private val proxyAdapter = PinchToZoomProxyAdapter(impl)

    /**
     * Duplicate adds are ignored, and changes made during dispatch don't disturb an iteration
     * already running.
     */
    internal val zoomListeners = CopyOnWriteArraySet<ZoomGestureListener>()

    init {
        val adapter = ZoomGestureListenerReversedAdapter(PinchToZoomForwarder(this), this)
        _impl().addListener(adapter)
    }

    override fun addListener(listener: ZoomGestureListener) {
        zoomListeners.add(listener)
    }

    override fun removeListener(listener: ZoomGestureListener) {
        zoomListeners.remove(listener)
    }

    @NativeImpl
    override fun _impl(): NativePinchToZoom = proxyAdapter._impl()

    @NativeImpl
    override fun _zoomGestureImpl(): NativeZoomGesture = proxyAdapter._zoomGestureImpl()

    @ProxyFunction(nativeName = "toJson")
    override fun toJson(): String = proxyAdapter.toJson()

    @ProxyFunction(nativeName = "triggerZoomIn")
    override fun triggerZoomIn() {
        proxyAdapter.triggerZoomIn()
    }

    @ProxyFunction(nativeName = "triggerZoomOut")
    override fun triggerZoomOut() {
        proxyAdapter.triggerZoomOut()
    }
}
