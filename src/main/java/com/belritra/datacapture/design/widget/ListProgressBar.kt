/*
 * Shows a horizontal progress bar beside a label formatted from the current and target counts. The
 * bar's progress layer is a left-to-right gradient wrapped in a ScaleDrawable, so it grows with
 * progress, and it sits over a translucent rounded background. Changing currentCount or
 * targetCount updates the bar and rewrites both the label and this layout's content description.
 * The inner views are hidden from accessibility, so only the combined description is announced.
 */
package com.belritra.datacapture.design.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.belritra.datacapture.design.R
import com.belritra.datacapture.design.color.BelritraColors
import com.belritra.datacapture.design.util.pxFromDp
import com.belritra.datacapture.design.util.withAlpha

class ListProgressBar
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val progressBar: ProgressBar
    private val countText: TextView

    private val gradientDrawable: GradientDrawable
    // This is declared before init, so it is already set when init and createProgressBar read it.
    // The same holds for startColor and finishColor, whose setters do not run for their initial
    // values.
    private val cornerRadiusPx: Float = 3f.pxFromDp(context)

    var currentCount: Int = 0
        set(value) {
            if (field != value) {
                field = value
                // This animates the bar to the new value. ProgressBar clamps progress to its
                // current max, so a count set while targetCount is lower shows as the clamped
                // value.
                progressBar.setProgress(value, true)
                updateCountText()
            }
        }

    var targetCount: Int = 0
        set(value) {
            if (field != value) {
                field = value
                progressBar.max = value
                updateCountText()
            }
        }

    // Alpha 229 is about 90% opacity (229/255 ≈ 0.9). Each color setter replaces both gradient
    // stops and invalidates the bar so it redraws.
    var startColor: Int = BelritraColors.BELRITRA_BLUE.withAlpha(229)
        set(value) {
            if (field != value) {
                field = value
                gradientDrawable.colors = intArrayOf(value, finishColor)
                progressBar.invalidate()
            }
        }

    // Its top byte 0xE5 is 229, the same alpha as startColor.
    var finishColor: Int = 0xE597E0E6.toInt()
        set(value) {
            if (field != value) {
                field = value
                gradientDrawable.colors = intArrayOf(startColor, value)
                progressBar.invalidate()
            }
        }

    var isVisible: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            // INVISIBLE rather than GONE keeps the layout's space while it is hidden.
            visibility = if (value) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

    init {
        gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, finishColor)
        )
        gradientDrawable.cornerRadius = cornerRadiusPx
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        progressBar = createProgressBar(context)
        addView(progressBar)
        countText = createCountTextView(context)
        addView(countText)

        updateCountText()
    }

    private fun createProgressBar(context: Context): ProgressBar {
        return ProgressBar(
            context,
            null,
            android.R.attr.progressBarStyleHorizontal
        ).apply {
            isIndeterminate = false

            // With weight 1, the bar takes the width left after the 36 dp label and its 8 dp
            // margin.
            val progressBarHeightPx = 7.pxFromDp(context)
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                progressBarHeightPx,
                1f
            )

            val backgroundRectShape = RoundRectShape(
                FloatArray(8) { cornerRadiusPx },
                null,
                null
            )
            val backgroundDrawable = ShapeDrawable().apply {
                shape = backgroundRectShape
                paint.color = 0x33FFFFFF
            }

            val layerDrawable = LayerDrawable(
                arrayOf<Drawable>(
                    backgroundDrawable,
                    ScaleDrawable(gradientDrawable, Gravity.START, 1f, -1f)
                )
            )
            // These ids let ProgressBar find its background layer and its progress layer.
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.progress)

            progressDrawable = layerDrawable

            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            max = this@ListProgressBar.targetCount
            setProgress(this@ListProgressBar.currentCount, false)
        }
    }

    private fun createCountTextView(context: Context): TextView {
        return TextView(context).apply {
            layoutParams = LayoutParams(
                36.pxFromDp(context),
                LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = 8.pxFromDp(context)
            }
            gravity = Gravity.END
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    private fun updateCountText() {
        // The format receives currentCount and then targetCount. The same pair fills the
        // description announced for the whole layout.
        val format = context.getString(R.string.sc_progressbar_count_format)
        countText.text = String.format(format, currentCount, targetCount)

        contentDescription = resources.getString(
            R.string.sc_progress_bar_content_description,
            currentCount, targetCount
        )
    }

    companion object
}
