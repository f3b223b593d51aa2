/*
 * Adapts the native recognizer interface onto a GestureRecognizer. Each NativeGestureListener is
 * converted to a GestureListener and passed on with the gesture set unchanged.
 */
package com.belritra.datacapture.core.internal.module.ui

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache
import java.util.EnumSet

internal class ProxyGestureRecognizer(
    private val recognizer: GestureRecognizer
) : NativeGestureRecognizer() {

    private val proxyCache: ProxyCache = globalProxyCache

    override fun setGestureListener(
        listener: NativeGestureListener,
        gestures: EnumSet<NativeGestureType>
    ) {
        // Conversion runs only when the global cache has no entry for this listener, so repeated
        // calls with it reuse one wrapper.
        val gestureListener: GestureListener = proxyCache.getOrPut(
            NativeGestureListener::class,
            null,
            listener
        ) {
            CoreNativeTypeFactory.convert(listener)
        }

        recognizer.setGestureListener(gestureListener, gestures)
    }
}
