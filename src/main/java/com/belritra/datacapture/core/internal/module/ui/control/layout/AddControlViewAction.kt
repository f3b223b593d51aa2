/*
 * Attaches a control's view to a ControlLayout when invoked, after giving the control its anchor
 * and placing the view against the layout's current size.
 */
package com.belritra.datacapture.core.internal.module.ui.control.layout

import android.view.ViewGroup
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.ui.control.Control

internal class AddControlViewAction(
    private val control: Control,
    private val anchor: Anchor,
    private val layout: ControlLayout,
    private val offset: PointWithUnit
) : (ControlLayout) -> Unit {
    override fun invoke(layout: ControlLayout) {
        val view = control._view
        control._onAnchorChanged(anchor)

        // Position the view against the layout's current size.
        this.layout.positioner.place(
            view,
            anchor,
            offset,
            Size2(this.layout.width.toFloat(), this.layout.height.toFloat())
        )

        // Remove the view from the potential previous parent
        (view.parent as? ViewGroup)?.removeView(view)

        // addView throws if the view already has a parent, hence the detach just before; the
        // view's existing layout params are passed through.
        this.layout.addView(view, view.layoutParams)
    }

}
