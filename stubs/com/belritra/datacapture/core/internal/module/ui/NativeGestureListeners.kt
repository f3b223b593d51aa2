// Stand-in for the capture SDK engine's gesture types: the zoom, focus and pinch gestures, the listeners that they
// call, and the gesture recognizer that a view hands touch gestures to. No real engine: a gesture calls its
// listeners when triggered.
package com.belritra.datacapture.core.internal.module.ui

import com.belritra.datacapture.core.common.geometry.PointWithUnit
import java.util.EnumSet
import java.util.concurrent.CopyOnWriteArraySet

abstract class NativeZoomGestureListener {
    open fun onZoomInGesture(zoomGesture: NativeZoomGesture) = Unit
    open fun onZoomOutGesture(zoomGesture: NativeZoomGesture) = Unit
}

abstract class NativeFocusGestureListener {
    open fun onFocusGesture(focusGesture: NativeFocusGesture, point: PointWithUnit) = Unit
}

open class NativeZoomGesture {
    private val listeners = CopyOnWriteArraySet<NativeZoomGestureListener>()

    fun addListener(listener: NativeZoomGestureListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NativeZoomGestureListener) {
        listeners.remove(listener)
    }

    fun triggerZoomIn() = listeners.forEach { it.onZoomInGesture(this) }

    fun triggerZoomOut() = listeners.forEach { it.onZoomOutGesture(this) }
}

class NativeFocusGesture

class NativePinchToZoom : NativeZoomGesture() {
    fun toJson(): String = "{\"type\":\"pinchToZoom\"}"

    companion object {
        @JvmStatic
        fun create() = NativePinchToZoom()
    }
}

enum class NativeGestureType { TAP, DOUBLE_TAP, SWIPE_UP, SWIPE_DOWN, SWIPE_LEFT, SWIPE_RIGHT, PINCH_IN, PINCH_OUT }

/** The engine's side of a view's gestures: each call returns whether the gesture was used. */
abstract class NativeGestureListener : GestureListener

abstract class NativeGestureRecognizer {
    abstract fun setGestureListener(listener: NativeGestureListener, gestures: EnumSet<NativeGestureType>)
}
