/*
 * Semitransparent backdrop view for the validation flow whose clickability follows interactive
 * each time updateClickState runs.
 */
package com.belritra.datacapture.label.internal

import android.content.Context
import android.view.View
import com.belritra.datacapture.label.R

internal class ValidationFlowContainerView(context: Context) : View(context), ValidationFlowContainerMarker {

    /**
     * Read at click time through selfView, so assigning a new handler takes effect without
     * registering the click listener again.
     */
    var onOverlayClicked: () -> Unit = NoOpLambda

    /**
     * Applied only when updateClickState runs; setting it alone does not change clickability.
     */
    var interactive: Boolean = false

    /**
     * Read only in init, where it is still false, so the view starts INVISIBLE.
     */
    var visible: Boolean = false

    val selfView = this

    init {
        id = R.id.sc_label_capture_validation_flow_semitransparent_container
        setBackgroundResource(R.color.sc_validation_flow_semitransparent_container_color)
        updateClickState()
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun updateClickState() {
        if (interactive) {
            isClickable = true
            isFocusable = true
            setOnClickListener { selfView.onOverlayClicked() }
        } else {
            isClickable = false
            isFocusable = false
            setOnClickListener(null)
        }
    }
}
