/*
 * Lets a view be dragged inside its parent while still supporting taps. ACTION_DOWN records the
 * offset between the view and the finger plus the parent's size. ACTION_MOVE repositions the view,
 * clamped to the parent. ACTION_UP then either clicks the view or reports the final position to
 * every registered DragListener. All state lives in fields reset on each DOWN, so one instance
 * should serve one view at a time.
 */
package touch

import android.view.MotionEvent
import android.view.View
import com.belritra.datacapture.design.widget.DragListener

class DragTouchListener : View.OnTouchListener {
    var parentHeight: Int = 0
    var parentWidth: Int = 0
    /**
     * Offset from the finger's screen position to the view's position, added back on each move so
     * the view does not jump under the finger.
     */
    var _xDelta: Float = 0f
    var _yDelta: Float = 0f

    var posX = 0f
    var posY = 0f

    var downTime: Long = 0

    /**
     * Notified only when a touch lasts 200 ms or longer.
     */
    val listeners = ArrayList<DragListener>()


    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps parents such as scroll containers from stealing the gesture mid-drag.
                view.parent?.requestDisallowInterceptTouchEvent(true)
                downTime = System.currentTimeMillis()
                _xDelta = view.x - motionEvent.rawX
                _yDelta = view.y - motionEvent.rawY

                posX = view.x
                posY = view.y

                // If the parent is not a View, the previous sizes stay (0 at first).
                val parent = view.parent as? View
                parent?.let {
                    parentWidth = it.width
                    parentHeight = it.height
                }
            }
            MotionEvent.ACTION_UP -> {
                val upTime = System.currentTimeMillis()

                // A short touch counts as a click, a longer one as the end of a drag
                if (upTime - downTime < 200) {
                    view.performClick()
                } else {
                    listeners.forEach {
                        it.onDrag(view, posX, posY)
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: rawX 50, delta -30 gives 20; with width 100 and parentWidth 110, 20 +
                // 100 exceeds 110, so posX keeps its last value instead of clamping to the edge.
                posX = if (motionEvent.rawX + _xDelta < 0) {
                    0f
                } else if (motionEvent.rawX + _xDelta + view.width > parentWidth) {
                    posX
                } else {
                    motionEvent.rawX + _xDelta
                }
                posY = if (motionEvent.rawY + _yDelta < 0) {
                    0f
                } else if (motionEvent.rawY + _yDelta + view.height > parentHeight) {
                    posY
                } else {
                    motionEvent.rawY + _yDelta
                }

                view.x = posX
                view.y = posY
            }
        }
        // Consumes every event so later MOVE and UP events keep arriving.
        return true
    }
}
