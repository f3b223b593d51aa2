/*
 * A plain view whose background is a gradient border drawable, set up during construction. The
 * view gets a fixed id, and its visibility and the drawable's animation follow the value of shown
 * as read at that moment.
 */
package com.belritra.datacapture.label.internal

import android.content.Context
import android.view.View
import com.belritra.datacapture.label.R

class SemitransparentContainerView(context: Context) : View(context) {
    val self: SemitransparentContainerView = this
    val spinner = GradientBorderDrawable(context).apply {
        self.id = R.id.sc_label_capture_validation_flow_semitransparent_container
        self.background = this
        self.visibility = if (self.shown) VISIBLE else GONE
        if (self.shown) {
            start()
        } else {
            stop()
        }
    }

    /**
     * Shows/hides shadow view.
     */
    var shown = false
}
