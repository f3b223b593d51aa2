/*
 * Lays out the balloon's body as a horizontal row with an icon and a single-line label, and
 * animates the label's width to show or hide it. The label starts with width 0, so it begins
 * collapsed. expandText measures the label's natural width and grows it to that width, and
 * collapseText shrinks it back to 0. Both go through performTextWidthChange, which either animates
 * the layout width or sets it directly. The collapsed flag changes as soon as a change starts. The
 * ripple foreground is kept in a field so that click feedback can be switched off and restored
 * later.
 */
package com.belritra.demoapp.core.ui.statusballoon

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.extensions.addRippleForeground
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.demoapp.core.ui.R
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonDefaults.ANIMATION_DURATION
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonDefaults.ICON_PADDING
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonDefaults.ICON_SIZE
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonDefaults.TEXT_SIZE

internal class StatusBalloonContainerView(
    context: Context,
    private val textView: TextView = TextView(context),
    private val iconView: ImageView = ImageView(context),
) : LinearLayout(context) {

    /**
     * Starts true to match the zero label width set in init.
     */
    private var isTextCollapsed: Boolean = true
    /**
     * Kept so setClickFeedbackEnabled can put the ripple back after clearing the foreground.
     */
    private var rippleDrawable: Drawable? = null

    init {
        id = R.id.sc_status_balloon_container
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.status_balloon_background)

        iconView.id = R.id.sc_status_balloon_icon
        addView(
            iconView,
            LayoutParams(ICON_SIZE, ICON_SIZE).apply {
                topMargin = ICON_PADDING
                bottomMargin = ICON_PADDING
                marginEnd = ICON_PADDING
                marginStart = ICON_PADDING
            }
        )

        textView.id = R.id.sc_status_balloon_text
        textView.textSize = TEXT_SIZE
        textView.typeface = Typeface.DEFAULT_BOLD
        // Horizontal scrolling and one line keep the text unwrapped, so its measured width is the
        // full text width.
        textView.setHorizontallyScrolling(true)
        textView.maxLines = 1
        // Width 0 hides the label; expand and collapse change only this width.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT))

        addRippleForeground()
        rippleDrawable = foreground
    }

    fun updateAppearance(
        backgroundColor: Int,
        icon: BelritraIcon,
        text: String?,
        textColor: Int,
    ) {
        // mutate keeps the color change from spreading to other users of the same drawable; a null
        // background fails the type check and is skipped.
        background?.mutate().let { background ->
            if (background is GradientDrawable) {
                background.setColor(backgroundColor)
            }
        }
        iconView.setImageDrawable(icon.getDrawable(context))
        textView.text = text
        textView.setTextColor(textColor)
    }

    fun expandText(animate: Boolean = true) {
        // Null or empty text leaves the width and the flag untouched.
        if (!textView.text.isNullOrEmpty()) {
            // UNSPECIFIED specs let the label report its full single-line width; for example, a
            // measured 80 px plus 12 px padding gives a target of 92 px.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            performTextWidthChange(
                textView.layoutParams.width,
                textView.measuredWidth + StatusBalloonDefaults.TEXT_PADDING,
                animate
            )
            // Set at once, before any animation ends, so a tap during the animation reverses from
            // the label's current width.
            isTextCollapsed = false
        }
    }

    fun collapseText(animate: Boolean = true) {
        if (!textView.text.isNullOrEmpty()) {
            performTextWidthChange(textView.layoutParams.width, 0, animate)
            isTextCollapsed = true
        }
    }

    val isTextExpanded: Boolean
        get() = !isTextCollapsed

    fun setClickFeedbackEnabled(enabled: Boolean) {
        foreground = if (enabled) rippleDrawable else null
    }

    private fun performTextWidthChange(
        startWidth: Int,
        targetWidth: Int,
        animate: Boolean
    ) {
        if (animate) {
            // Each frame writes the interpolated width, for example 0 to 92 px over 250 ms, and
            // requests a new layout.
            ValueAnimator.ofInt(startWidth, targetWidth).apply {
                duration = ANIMATION_DURATION
                addUpdateListener { animation ->
                    textView.layoutParams.apply {
                        width = animation.animatedValue as Int
                        textView.requestLayout()
                    }
                }
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        } else {
            // Used when no animation is wanted, such as the forced expansion on attach.
            textView.layoutParams.width = targetWidth
            textView.requestLayout()
        }
    }

    /**
     * For RIGHT the label comes before the icon, so the icon sits at the end next to the tip.
     * addView without params reuses each child's existing layout params, which keeps the icon's
     * size and margins and the label's current width.
     */
    fun updateLayoutForAnchor(anchor: StatusBalloonAnchor) {
        if (anchor == StatusBalloonAnchor.RIGHT) {
            removeAllViews()
            addView(textView)
            addView(iconView)
            textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            removeAllViews()
            addView(iconView)
            addView(textView)
            textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
    }
}
