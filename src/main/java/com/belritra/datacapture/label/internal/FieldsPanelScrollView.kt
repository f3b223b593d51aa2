/*
 * Scroll view for the fields panel that caps its measured height at maxHeight and reports each
 * size change to its listener. Measuring with an unspecified height first yields the content's
 * full height, which is then clamped.
 */
package com.belritra.datacapture.label.internal

import android.content.Context
import android.graphics.Color
import com.belritra.datacapture.core.internal.sdk.uikit.scrollview.BelritraFadingEdgesScrollView
import com.belritra.datacapture.label.R

internal class FieldsPanelScrollView(
    context: Context,
) : BelritraFadingEdgesScrollView(context) {

    var sizeChangeListener: PanelSizeChangeReference? = null

    // -1 means no limit
    var maxHeight: Int = 0

    init {
        id = R.id.sc_label_capture_validation_flow_fields_panel
        setBackgroundColor(Color.WHITE)
        setFadingEdgeStartColor(Color.WHITE)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no limit, the parent's height spec is used as given.
        if (this.maxHeight == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // First measure without height limit to get the desired height.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )

        // Then enforce the max height limit if necessary.
        val desiredHeight = measuredHeight
        // Example: content of 900px with maxHeight 600 measures 600 and scrolls; content of 400px
        // stays 400.
        val finalHeight = desiredHeight.coerceAtMost(this.maxHeight)
        setMeasuredDimension(measuredWidth, finalHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Called after the superclass has handled the change; nothing happens when no listener is
        // set.
        sizeChangeListener?.invoke(w, h)
    }
}
