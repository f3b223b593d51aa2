/*
 * Turns native focus callbacks into calls on a FocusGestureListener, swapping the native gesture
 * for its public FocusGesture wrapper while passing the point along as it is.
 */
package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.module.ui.NativeFocusGesture
import com.belritra.datacapture.core.internal.module.ui.NativeFocusGestureListener
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import java.lang.ref.WeakReference

internal class FocusGestureListenerReversedAdapter(
    private val listener: FocusGestureListener,
    gesture: FocusGesture,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : NativeFocusGestureListener() {

    /**
     * Held weakly so the native listener doesn't keep the gesture alive.
     */
    private val gestureRef: WeakReference<FocusGesture> = WeakReference(gesture)

    override fun onFocusGesture(focusGesture: NativeFocusGesture, point: PointWithUnit) {
        // After the gesture is collected, incoming events are dropped.
        val gesture = gestureRef.get() ?: return
        // If the cache has no entry for this native gesture, the held gesture is stored as its
        // proxy.
        val proxyFocusGesture = proxyCache.getOrPut(
            NativeFocusGesture::class,
            null,
            focusGesture
        ) { gesture }
        listener.onFocusGesture(proxyFocusGesture, point)
    }
}
