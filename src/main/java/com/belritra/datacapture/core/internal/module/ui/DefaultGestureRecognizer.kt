/*
 * Turns Android touch input into GestureListener calls. A GestureDetector and a
 * ScaleGestureDetector, both on the main looper, report to GestureDetectorListener and
 * PinchScaleListener. Those listeners read this object's listener and enabledGestures to decide
 * what to forward. Until setGestureListener runs, no gesture is enabled and no listener is set, so
 * every callback yields false.
 */
package com.belritra.datacapture.core.internal.module.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.belritra.datacapture.core.common.geometry.Point
import java.util.EnumSet

internal class DefaultGestureRecognizer(context: Context, pixelRatio: Float) : GestureRecognizer {

    private val detectorListener = GestureDetectorListener(recognizer = this)

    private val gestureDetector = GestureDetector(
        context,
        detectorListener,
        Handler(Looper.getMainLooper())
    )

    private val scaleDetector = ScaleGestureDetector(
        context.applicationContext,
        PinchScaleListener(recognizer = this),
        Handler(Looper.getMainLooper())
    )

    internal var listener: GestureListener? = null
    internal var enabledGestures: EnumSet<NativeGestureType> = EnumSet.noneOf(NativeGestureType::class.java)
    internal var isActive = false

    /**
     * Touch coordinates are divided by the pixel ratio: with a ratio of 2, a touch at x = 300
     * becomes 150 in toScaledPoint.
     */
    private val pixelScale = 1f / pixelRatio
    override fun setGestureListener(listener: GestureListener, gestures: EnumSet<NativeGestureType>) {
        this.listener = listener
        this.enabledGestures = gestures
        if (gestures.contains(NativeGestureType.DOUBLE_TAP)) {
            gestureDetector.setOnDoubleTapListener(detectorListener)
        } else {
            gestureDetector.setOnDoubleTapListener(null)
        }
    }

    internal fun toScaledPoint(event: MotionEvent): Point {
        return Point(
            event.x * pixelScale,
            event.y * pixelScale
        )
    }
}
