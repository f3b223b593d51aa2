// Stand-in for the capture SDK's gesture recognizer types, written from their callers: DefaultGestureRecognizer
// reports the touch gestures it recognizes to a GestureListener.
package com.belritra.datacapture.core.internal.module.ui

import com.belritra.datacapture.core.common.geometry.Point
import java.util.EnumSet

interface GestureListener {
    fun onTap(point: Point): Boolean
    fun onDoubleTap(point: Point): Boolean
    fun onSwipeUp(): Boolean
    fun onSwipeDown(): Boolean
    fun onSwipeLeft(): Boolean
    fun onSwipeRight(): Boolean
    fun onPinchIn(): Boolean
    fun onPinchOut(): Boolean
}

interface GestureRecognizer {
    fun setGestureListener(listener: GestureListener, gestures: EnumSet<NativeGestureType>)
}
