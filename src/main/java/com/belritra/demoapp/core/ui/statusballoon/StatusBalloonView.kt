package com.belritra.demoapp.core.ui.statusballoon

import android.content.Context
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.core.internal.sdk.extensions.removeAllRules
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.demoapp.core.ui.R
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonDefaults.CONTAINER_HEIGHT
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonDefaults.CONTAINER_HEIGHT_WITH_TIP
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonDefaults.ICON_PADDING
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonDefaults.ICON_SIZE
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonDefaults.TIP_HEIGHT
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonDefaults.TIP_WIDTH

/**
 * A custom view that displays a status balloon with an icon, text, and an optional tip.
 *
 * The StatusBalloon can be expanded or collapsed and supports different [CollapsibleMode]
 * as well as various [StatusBalloonAnchor] positions.
 *
 * @constructor Creates a new StatusBalloon view.
 * @param context The context of the view.
 */
class StatusBalloonView(context: Context) : RelativeLayout(context) {

    /**
     * Defines the collapsible modes for the status balloon's text.
     *
     * Collapsible -> The text can be expanded and collapsed on click.
     * AlwaysExpanded -> The text is always expanded and visible.
     * AlwaysCollapsed -> The text is always collapsed and hidden.
     */
    enum class CollapsibleMode {
        AlwaysCollapsed,
        AlwaysExpanded,
        Collapsible,
    }

    var collapsibleMode: CollapsibleMode = CollapsibleMode.Collapsible

    private val tipView: TipView = TipView(context)
    private val containerView: StatusBalloonContainerView = StatusBalloonContainerView(context)

    init {
        addView(containerView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_VERTICAL)
        })

        addView(tipView, LayoutParams(TIP_WIDTH, TIP_HEIGHT))

        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Width is set without animation so the text is already visible when the balloon first
        // shows. AlwaysCollapsed needs no step because the width starts at 0.
        if (collapsibleMode == CollapsibleMode.AlwaysExpanded && !containerView.isTextExpanded) {
            containerView.expandText(false)
        }

        // The mode is read here, so a change made after attaching only affects click feedback and
        // listeners on the next attach.
        val isCollapsible = collapsibleMode == CollapsibleMode.Collapsible
        containerView.setClickFeedbackEnabled(isCollapsible)

        if (isCollapsible) {
            containerView.setOnClickListener { setCollapsedOrExpanded() }
        } else {
            containerView.setOnClickListener(null)
        }
    }

    /**
     * Cleared on detach so the click listener does not keep a reference to this view.
     */
    override fun onDetachedFromWindow() {
        containerView.setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    fun updateView(
        hasTip: Boolean,
        icon: BelritraIcon,
        text: String?,
        textColor: Int,
        backgroundColor: Int,
    ) {
        containerView.updateAppearance(backgroundColor, icon, text, textColor)
        tipView.updateAppearance(backgroundColor, hasTip)

        // The height includes the tip only when it is shown; the width wraps the content.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            if (hasTip) CONTAINER_HEIGHT_WITH_TIP else CONTAINER_HEIGHT
        )
    }

    fun updateUiBasedOnAnchor(anchor: StatusBalloonAnchor, hasTip: Boolean) {
        containerView.updateLayoutForAnchor(anchor)
        // Rules from an earlier anchor are removed first so repeated calls do not stack RIGHT_OF
        // and ALIGN_PARENT_START.
        val statusBalloonParams = containerView.layoutParams as LayoutParams
        statusBalloonParams.removeRule(RIGHT_OF)
        statusBalloonParams.removeRule(ALIGN_PARENT_START)
        statusBalloonParams.leftMargin = 0
        statusBalloonParams.rightMargin = 0

        if (!hasTip) {
            containerView.layoutParams = statusBalloonParams
            return
        }

        // 9 - 15 = -6dp. A rotated tip still takes TIP_WIDTH in layout, so this negative margin
        // pulls the container back over that unused space.
        val marginDiff = TIP_HEIGHT - TIP_WIDTH

        when (anchor) {
            StatusBalloonAnchor.TOP, StatusBalloonAnchor.BOTTOM -> {
                tipView.rotateForAnchor(anchor)
                tipView.setRelativePositionForAnchor(anchor)
            }

            StatusBalloonAnchor.LEFT -> {
                tipView.rotateForAnchor(anchor)
                tipView.setRelativePositionForAnchor(anchor)
                // The tip sits at the start and the container is laid out after it.
                statusBalloonParams.addRule(RIGHT_OF, R.id.sc_status_balloon_tip)
                statusBalloonParams.leftMargin = marginDiff
            }

            StatusBalloonAnchor.RIGHT -> {
                tipView.rotateForAnchor(anchor)
                // The tip is placed after the container, which is pinned to the start.
                tipView.setRelativePositionForAnchor(anchor, R.id.sc_status_balloon_container)
                statusBalloonParams.addRule(ALIGN_PARENT_START)
                statusBalloonParams.rightMargin = marginDiff
            }
        }
        containerView.layoutParams = statusBalloonParams
    }

    /**
     * Angles are measured from the BOTTOM orientation of the tip drawable.
     */
    private fun TipView.rotateForAnchor(anchor: StatusBalloonAnchor) {
        rotation = when (anchor) {
            StatusBalloonAnchor.TOP -> 180f
            StatusBalloonAnchor.BOTTOM -> 0f
            StatusBalloonAnchor.LEFT -> 90f
            StatusBalloonAnchor.RIGHT -> 270f
        }
    }

    private fun TipView.setRelativePositionForAnchor(
        anchor: StatusBalloonAnchor,
        relativeToId: Int? = null,
    ) {
        val layoutParams = layoutParams as LayoutParams
        // Clears rules left by a previous anchor.
        layoutParams.removeAllRules()

        when (anchor) {
            StatusBalloonAnchor.TOP -> {
                layoutParams.addRule(ALIGN_PARENT_TOP)
                // Centers the tip under the icon slot. At density 1 this is (24 + 8 - 15) / 2 =
                // 8px, using integer division.
                layoutParams.leftMargin = (ICON_SIZE + 2 * ICON_PADDING - TIP_WIDTH) / 2
            }

            StatusBalloonAnchor.BOTTOM -> {
                layoutParams.addRule(ALIGN_PARENT_BOTTOM)
                layoutParams.leftMargin = (ICON_SIZE + 2 * ICON_PADDING - TIP_WIDTH) / 2
            }

            StatusBalloonAnchor.LEFT -> {
                layoutParams.addRule(CENTER_VERTICAL)
                layoutParams.addRule(ALIGN_PARENT_START)
            }

            StatusBalloonAnchor.RIGHT -> {
                layoutParams.addRule(CENTER_VERTICAL)
                // relativeToId is only used for RIGHT. Without it the tip is only centered
                // vertically.
                relativeToId?.let { layoutParams.addRule(RIGHT_OF, it) }
            }
        }

        this.layoutParams = layoutParams
    }

    /**
     * Toggles the text visibility between collapsed and expanded state.
     *
     * This method checks the current [CollapsibleMode] and only proceeds if the mode is
     * [CollapsibleMode.Collapsible].
     * If the text is currently expanded, it will collapse; otherwise, it will expand.
     */
    fun setCollapsedOrExpanded() {
        if (collapsibleMode == CollapsibleMode.Collapsible) {
            if (containerView.isTextExpanded) {
                containerView.collapseText()
            } else {
                containerView.expandText()
            }
        }
    }

    companion object {
        /**
         * Creates a [StatusBalloonBuilder] for fluent
         * and readable configuration of the [StatusBalloonView].
         *
         * @param context The context in which the view will be used.
         * @param icon The [BelritraIcon] to display in the balloon.
         * @return A [StatusBalloonBuilder] instance for chaining configuration methods.
         */
        fun builder(
            context: Context,
            icon: BelritraIcon,
        ): StatusBalloonBuilder {
            return StatusBalloonBuilder(context, icon)
        }
    }
}
