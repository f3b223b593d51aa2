/*
 * Moves a mini preview layout around its parent by touch. A down event records the offset between
 * view and finger and schedules a long-press callback on a main-thread Handler. A move event
 * repositions the view only while isLongPressed is true. An up or cancel event reports a quick-tap
 * gesture through listener; after a long press it also clamps the position, stores it in the
 * SparkScanStateManager and animates the view there.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.BounceInterpolator
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize

internal class MiniPreviewDragTouchListener(
    context: Context,
    private val stateManager: SparkScanStateManager,
    private val movingTarget: RelativeLayout,
) : View.OnTouchListener {

    private var offsetX = 0F
    private var offsetY = 0F

    private val gestureHelper = GestureHelper(context)
    private val startPoint = PointF(0f, 0f)
    /**
     * Drag position, seeded from the state manager's stored preview coordinates.
     */
    private val currentPoint = PointF(stateManager.getPreviewX(), stateManager.getPreviewY())

    private var touchDownTime: Long = 0L
    private var lastMotionEvent: MotionEvent? = null
    var isLongPressed: Boolean = false

    private val longPressTimeout: Int = ViewConfiguration.getLongPressTimeout()
    private val handler = Handler(Looper.getMainLooper())
    private val longPressRunnable: LongPressCallback = LongPressCallback(this)

    var listener: (Any) -> Unit = DefaultGestureListener

    /**
     * Example: a view at x=100 touched at rawX=150 gives offsetX=-50, so startPoint.x is 100, the
     * view's own position.
     */
    fun onActionDown(event: MotionEvent) {
        touchDownTime = System.currentTimeMillis()
        offsetX = movingTarget.x - event.rawX
        offsetY = movingTarget.y - event.rawY
        startPoint.x = event.rawX + offsetX
        startPoint.y = event.rawY + offsetY

        isLongPressed = false
        // Delivered events may be reused by the framework, so a private copy is kept and the
        // previous copy is recycled first.
        lastMotionEvent?.recycle()
        lastMotionEvent = MotionEvent.obtain(event)
        // Clears any long-press callback still pending from an earlier touch before scheduling a
        // new one after the system timeout.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(longPressRunnable::invoke, longPressTimeout.toLong())
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> onActionDown(event)

            MotionEvent.ACTION_MOVE -> {
                lastMotionEvent?.recycle()
                lastMotionEvent = MotionEvent.obtain(event)
                // With the example above, a move to rawX=180 gives currentPoint.x=130; any running
                // settle animation is cancelled before the view is moved.
                if (isLongPressed) {
                    currentPoint.x = event.rawX + offsetX
                    currentPoint.y = event.rawY + offsetY

                    movingTarget.animate().cancel()
                    movingTarget.x = currentPoint.x
                    movingTarget.y = currentPoint.y
                } else {
                    return true
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                // A touch shorter than 200 ms reports a gesture. Its end point is the last down or
                // move copy, not the up event, or -1 when no copy exists.
                if (System.currentTimeMillis() - touchDownTime < 200L) {
                    val point = PointF(
                        (lastMotionEvent?.rawX ?: -1f) + offsetX,
                        (lastMotionEvent?.rawY ?: -1f) + offsetY,
                    )
                    val gesture = gestureHelper.detect(startPoint, point)
                    listener(gesture)
                }
                if (isLongPressed) {
                    // The allowed range keeps the margin on both sides: a 1000 px parent, a 200 px
                    // view and a 16 px margin keep x within 16..784.
                    val distanceFromTopEdge = MiniPreviewMargins.verticalMargin.value.toFloat()
                    val distanceFromRightEdge = MiniPreviewMargins.horizontalMargin.value.toFloat()
                    val maxX = (movingTarget.parent as View).width - movingTarget.width.toFloat() -
                        MiniPreviewMargins.horizontalMargin.value
                    val maxY = (movingTarget.parent as View).height - movingTarget.height.toFloat() -
                        MiniPreviewMargins.verticalMargin.value

                    currentPoint.x = currentPoint.x.coerceIn(distanceFromRightEdge, maxX)
                    currentPoint.y = currentPoint.y.coerceIn(distanceFromTopEdge, maxY)

                    // Only a regular-size preview records its spot as the regular position; other
                    // sizes write -1 to both regular coordinates.
                    if (stateManager.getPreviewSize() == SparkScanMiniPreviewSize.REGULAR) {
                        stateManager.setRegularPreviewX(currentPoint.x)
                        stateManager.setRegularPreviewY(currentPoint.y)
                    } else {
                        stateManager.setRegularPreviewX(-1f)
                        stateManager.setRegularPreviewY(-1f)
                    }
                    stateManager.setPreviewX(currentPoint.x)
                    stateManager.setPreviewY(currentPoint.y)

                    // Settles the view on the clamped spot with a 300 ms bounce, then reports
                    // LONG_PRESS_FINISHED.
                    movingTarget.animate()
                        .x(currentPoint.x)
                        .y(currentPoint.y)
                        .setDuration(300L)
                        .setStartDelay(0L)
                        .setInterpolator(BounceInterpolator())
                        .start()

                    listener(MiniPreviewGesture.LONG_PRESS_FINISHED)
                }
                // Cancels a long-press callback that has not fired yet, so a short touch does not
                // turn into a long press after release.
                handler.removeCallbacksAndMessages(null)
            }
        }

        return true
    }
}
