package com.belritra.demoapp.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * This is a [FrameLayout] that listens for swipes from the left edge towards the right.
 * This is useful to use in full screen activities, when user wants to navigate back to the previous activity.
 *
 * Just wrap your content within a SwipeRightToNavigateBackView and add a [swipeListener] listener.
 */
class SwipeRightToNavigateBackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * onDown is left returning true so the detector keeps tracking the gesture and can report a
     * fling.
     */
    private val gestureDetectorListener = GestureDetectorListener()
    private val gestureDetector = GestureDetector(
        context,
        gestureDetectorListener,
        Handler(Looper.getMainLooper())
    )
    private val vc = ViewConfiguration.get(context)
    private val minFlingVelocity = vc.scaledMinimumFlingVelocity.toFloat()
    private val maxFlingVelocity = vc.scaledMaximumFlingVelocity.toFloat()

    var swipeListener: (() -> Unit)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Every touch is fed to the detector before the children handle it. Returning false leaves
        // all events with the children, so the swipe is observed but never consumed.
        gestureDetector.onTouchEvent(ev)
        return !true // don't intercept, lets this view work as a wrapper.
    }

    private inner class GestureDetectorListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Only accepts a rightward fling within the platform velocity limits that is more
            // horizontal than vertical. It must also start less than 150 px from the left edge.
            // With no down event, x counts as 0, i.e. at the edge.
            if (velocityX > maxFlingVelocity ||
                velocityX < minFlingVelocity ||
                (e1?.x ?: 0f) >= MAX_DISTANCE_FROM_EDGE_TO_REGISTER_SWIPE_PX ||
                velocityX <= abs(velocityY) ||
                velocityX <= 0
            ) {
                return false
            }

            swipeListener?.invoke()
            return true
        }
    }

    private companion object {
        /**
         * Raw pixels, not scaled by screen density.
         */
        const val MAX_DISTANCE_FROM_EDGE_TO_REGISTER_SWIPE_PX = 150f
    }
}
