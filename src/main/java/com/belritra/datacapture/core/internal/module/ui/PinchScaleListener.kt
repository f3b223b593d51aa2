package com.belritra.datacapture.core.internal.module.ui

import android.view.ScaleGestureDetector

/**
 * Class used to recognize pinch. Listens for ScaleGestureDetector events (two fingers movement)
 * and decides whether the event was a pinch (or de-pinch), based on the scaling direction.
 */
internal class PinchScaleListener(
    private val recognizer: DefaultGestureRecognizer
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    /**
     * Ensures at most one pinch callback per scale gesture. It is cleared only in onScaleBegin.
     */
    private var gestureFired = false

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (gestureFired) {
            return false
        }

        // A scale factor below 1 (fingers moving together) is reported as PINCH_OUT here, and
        // above 1 as PINCH_IN.
        val shouldHandlePinchOut = detector.scaleFactor < 1.0f &&
            recognizer.enabledGestures.contains(NativeGestureType.PINCH_OUT)
        if (shouldHandlePinchOut) {
            gestureFired = true
            return recognizer.listener?.onPinchOut() ?: false
        }

        val shouldHandlePinchIn = detector.scaleFactor > 1.0f &&
            recognizer.enabledGestures.contains(NativeGestureType.PINCH_IN)
        if (shouldHandlePinchIn) {
            gestureFired = true
            return recognizer.listener?.onPinchIn() ?: false
        }

        return false
    }

    /**
     * Returning true makes the detector keep delivering onScale for this gesture.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        gestureFired = false
        return true
    }
}
