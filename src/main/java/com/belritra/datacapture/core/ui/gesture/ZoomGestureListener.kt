/*
 * Declares the zoom-in and zoom-out callbacks and ties them to a native zoom listener type, so
 * native events can be delivered to Kotlin implementations.
 */
package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.internal.module.ui.NativeZoomGestureListener
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(value = NativeZoomGestureListener::class, owner = ZoomGesture::class)
interface ZoomGestureListener {

    /**
     * Both callbacks default to doing nothing, so implementers override only the ones they need.
     */
    @ProxyFunction(nativeName = "onZoomInGesture")
    fun onZoomInGesture(zoomGesture: ZoomGesture) = Unit

    @ProxyFunction(nativeName = "onZoomOutGesture")
    fun onZoomOutGesture(zoomGesture: ZoomGesture) = Unit
}
