/*
 * Shows Balloon tooltips anchored to views, either at once or after a delay. The public
 * showTooltip builds a styled Balloon and then either passes it straight to the private
 * showTooltip or queues that call on a Handler. Queued calls are stored in delayOperationsMap
 * under the view id. When the Handler's message for that id arrives, it runs the matching
 * Runnable. Shown balloons are tracked per view in visibleTooltips until their dismiss listener
 * removes them, and dismissAll cancels queued shows before dismissing the visible ones.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import com.belritra.demoapp.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom
import com.skydoves.balloon.showAlignLeft
import com.skydoves.balloon.showAlignRight
import com.skydoves.balloon.showAlignTop

class TooltipManager {

    /**
     * Created lazily, so the Handler only comes into being on the first delayed show or cancel.
     * msg.what carries the view id that was used as the key in delayOperationsMap, and returning
     * true marks the message as handled.
     */
    private val handler: Handler by lazy {
        Handler { msg ->
            delayOperationsMap[msg.what]?.run()
            true
        }
    }

    private val delayOperationsMap: MutableMap<Int, Runnable> = mutableMapOf()
    private val visibleTooltips: MutableMap<View, Balloon> = mutableMapOf()

    fun showTooltip(
        view: View,
        arrowDirection: ArrowOrientation,
        @StringRes textResource: Int,
        delay: Long = 0,
        autoDismiss: Boolean = false,
        xOffset: Int = 0,
        arrowPosition: Float = DEFAULT_ARROW_POSITION,
        showOnce: Boolean = false,
    ) {
        val context = view.context
        val balloon = Balloon.Builder(context)
            .setTextSize(TOOLTIP_TEXT_SIZE)
            .setTextColorResource(R.color.black)
            .setBackgroundColorResource(R.color.white)
            .setTextResource(textResource)
            .setTextGravity(Gravity.START)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setPadding(TOOLTIP_PADDING)
            .setIsVisibleArrow(true)
            .setArrowSize(TOOLTIP_ARROW_SIZE)
            .setArrowOrientation(arrowDirection)
            .setArrowDrawableResource(R.drawable.arrow)
            .setArrowPosition(arrowPosition)
            .setOnBalloonDismissListener { visibleTooltips.remove(view) }
            .setDismissWhenClicked(true)
            .setDismissWhenTouchOutside(true)
            .apply {
                // Balloon counts shows under a preference named by the tooltip's text, so with a
                // count of 1 the same text is not shown again once it has appeared.
                if (showOnce) {
                    setPreferenceName(view.context.getString(textResource))
                    setShowCounts(1)
                }
                if (autoDismiss) {
                    setAutoDismissDuration(TOOLTIP_AUTODISMISS_DURATION_MS)
                }

            }.build()

        // Pending shows are keyed by view id, so a new delayed request replaces any earlier one
        // for the same id. For example, delay 500 on a view with id 42 cancels the queued show for
        // 42 and posts message 42 for 500 ms later. The balloon itself is already built at request
        // time.
        if (delay > 0) {
            removePendingShow(view.id)
            runDelayedWithId(Runnable { showTooltip(view, arrowDirection, balloon, xOffset) }, delay, view.id)
        } else {
            showTooltip(view, arrowDirection, balloon, xOffset)
        }
    }


    private fun removePendingShow(id: Int) {
        handler.removeMessages(id)
        delayOperationsMap.remove(id)
    }

    private fun runDelayedWithId(runnable: Runnable, durationMillis: Long, id: Int) {
        delayOperationsMap[id] = runnable
        handler.sendEmptyMessageDelayed(id, durationMillis)
    }

    private fun showTooltip(
        view: View,
        arrowDirection: ArrowOrientation,
        balloon: Balloon,
        xOffset: Int,
    ) {
        // Dismissing first means each new tooltip replaces any tooltip this manager is already
        // showing.
        dismissAllVisible()
        // The arrow points at the view, so the balloon sits on the opposite side: a BOTTOM arrow
        // places it above the view, and a START arrow places it to the right. Any other
        // orientation shows nothing.
        when (arrowDirection) {
            ArrowOrientation.BOTTOM -> {
                view.showAlignTop(balloon, xOffset, 0)
            }
            ArrowOrientation.TOP -> {
                view.showAlignBottom(balloon, xOffset, 0)
            }
            ArrowOrientation.END -> {
                view.showAlignLeft(balloon, xOffset, 0)
            }
            ArrowOrientation.START -> {
                view.showAlignRight(balloon, xOffset, 0)
            }
            else -> {
            }
        }
        visibleTooltips[view] = balloon
    }

    fun dismissAll() {
        dismissAllPending()
        dismissAllVisible()
    }

    // Copy the keys first, since removing a pending show modifies the map
    private fun dismissAllPending() {
        delayOperationsMap.keys.toTypedArray().forEach(::removePendingShow)
    }

    // Copy the values first, since the dismiss listener removes entries from the map
    private fun dismissAllVisible() {
        visibleTooltips.values.toTypedArray().forEach(Balloon::dismiss)
    }

    /**
     * Cancels only a queued show for this view's id; a tooltip that is already visible stays.
     */
    fun dismissPending(view: View) {
        removePendingShow(view.id)
    }

    companion object {
        @Deprecated("This might be configurable in future.")
        private const val TOOLTIP_TEXT_SIZE = 16f

        @Deprecated("This might be configurable in future.")
        private const val TOOLTIP_ARROW_SIZE = 20

        @Deprecated("This might be configurable in future.")
        private const val TOOLTIP_PADDING = 12

        @Deprecated("This might be configurable in future.")
        private const val DEFAULT_ARROW_POSITION = 0.5f

        @Deprecated("We should think about stopping it automatically during focus change rather than after time.")
        private const val TOOLTIP_AUTODISMISS_DURATION_MS = 3000L
    }
}
