/*
 * Declares the focus-gesture callback and ties it to a native listener type, so native
 * onFocusGesture events can be delivered to Kotlin implementations of this interface.
 */
package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.module.ui.NativeFocusGestureListener
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(value = NativeFocusGestureListener::class, owner = FocusGesture::class)
interface FocusGestureListener {

    /**
     * The empty default body lets an implementer ignore focus events without overriding anything.
     */
    @ProxyFunction(nativeName = "onFocusGesture")
    fun onFocusGesture(focusGesture: FocusGesture, point: PointWithUnit) = Unit
}
