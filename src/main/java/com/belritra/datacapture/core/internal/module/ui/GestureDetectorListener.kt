/*
 * Maps GestureDetector callbacks onto the recognizer's GestureListener. Taps and double taps are
 * forwarded with the point from toScaledPoint, and flings are sorted into swipes by direction.
 * Each forward is gated by recognizer.enabledGestures. The result is the listener's answer, or
 * false when the gesture is disabled or no listener is set. Scroll, long press and show-press are
 * never reported.
 */
package com.belritra.datacapture.core.internal.module.ui

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Class used to recognize tapping, double tap, swiping.
 * Listens for GestureDetector events.
 */
internal class GestureDetectorListener(
    private val recognizer: DefaultGestureRecognizer
) : GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return if (recognizer.enabledGestures.contains(NativeGestureType.DOUBLE_TAP)) {
            recognizer.listener?.onDoubleTap(recognizer.toScaledPoint(e)) ?: false
        } else {
            false
        }
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        val enabledGestures = recognizer.enabledGestures
        // There is nothing to classify if no swipe direction is enabled or the detector supplied
        // no start event.
        if ((
            !enabledGestures.contains(NativeGestureType.SWIPE_UP) &&
                !enabledGestures.contains(NativeGestureType.SWIPE_DOWN) &&
                !enabledGestures.contains(NativeGestureType.SWIPE_LEFT) &&
                !enabledGestures.contains(NativeGestureType.SWIPE_RIGHT)
            ) ||
            e1 == null
        ) {
            return false
        }

        val start = recognizer.toScaledPoint(e1)
        val end = recognizer.toScaledPoint(e2)

        val xDiff = end.x - start.x
        val yDiff = end.y - start.y

        // If vertical movement is stronger, give priority to "up" or "down" swipes.
        if (abs(yDiff) > abs(xDiff * 2)) {
            // A direction wins only if its distance exceeds twice the other. For example, xDiff 30
            // and yDiff 70 give 70 > 60, and a positive yDiff (screen y grows downward) means a
            // swipe down. If that direction is disabled, the result is false, without trying the
            // horizontal test.
            return if (yDiff > 0.0f &&
                enabledGestures.contains(NativeGestureType.SWIPE_DOWN)
            ) {
                recognizer.listener?.onSwipeDown()
            } else {
                if (yDiff < 0.0f && enabledGestures.contains(NativeGestureType.SWIPE_UP)) {
                    recognizer.listener?.onSwipeUp()
                } else {
                    null
                }
            } ?: false
        }

        // If horizontal movement is stronger, give priority to "left" or "right" swipes.
        if (abs(xDiff) > abs(yDiff * 2)) {
            return if (xDiff > 0.0f &&
                enabledGestures.contains(NativeGestureType.SWIPE_RIGHT)
            ) {
                recognizer.listener?.onSwipeRight()
            } else {
                if (xDiff < 0.0f && enabledGestures.contains(NativeGestureType.SWIPE_LEFT)) {
                    recognizer.listener?.onSwipeLeft()
                } else {
                    null
                }
            } ?: false
        }

        // Diagonal flings end here: xDiff 40 and yDiff 50 pass neither test (50 ≤ 80, 40 ≤ 100).
        return false
    }

    override fun onShowPress(e: MotionEvent) {}

    /**
     * Returning true marks the down event as handled, so callers that forward this result keep
     * receiving the rest of the gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    /**
     * Taps are reported here rather than in onSingleTapConfirmed, so they arrive without waiting
     * for the double-tap timeout; the first tap of a double tap is also reported.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return if (recognizer.enabledGestures.contains(NativeGestureType.TAP)) {
            recognizer.listener?.onTap(recognizer.toScaledPoint(e)) ?: false
        } else {
            false
        }
    }

    override fun onLongPress(e: MotionEvent) {}
}
