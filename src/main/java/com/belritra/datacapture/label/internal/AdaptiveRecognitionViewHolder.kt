/*
 * Builds the animated background of the adaptive recognition overlay. On construction it nests a
 * full-size RelativeLayout inside the overlay and a full-size plain View inside that. It then
 * keeps that View and a gradient border drawable. The actions switch the animation by attaching
 * the drawable to that View's background or removing it.
 */
package com.belritra.datacapture.label.internal

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionOverlay

internal class AdaptiveRecognitionViewHolder(
    holderView: LabelCaptureAdaptiveRecognitionOverlay
) {
    val drawable: GradientBorderDrawable
    val backgroundView: View

    init {
        val context: Context = holderView.context

        val relativeLayout: ViewGroup = RelativeLayout(holderView.context)
        holderView.addView(relativeLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val view = View(context)
        relativeLayout.addView(
            view,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        backgroundView = view

        // The drawable is created here but not attached until setAnimationActive(true), so nothing
        // is drawn at first.
        drawable = GradientBorderDrawable(context)
    }

    /**
     * True attaches the drawable and then starts it. False clears the background and then stops
     * the drawable, leaving the View with no background.
     */
    fun setAnimationActive(active: Boolean) {
        if (active) {
            backgroundView.background = drawable
            drawable.start()
        } else {
            backgroundView.background = null
            drawable.stop()
        }
    }
}
