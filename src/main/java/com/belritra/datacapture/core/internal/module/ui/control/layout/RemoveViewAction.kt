/*
 * Removes one view from the ControlLayout held at construction; ControlLayout posts it through
 * runOnMainThread.
 */
package com.belritra.datacapture.core.internal.module.ui.control.layout

import android.view.View

internal class RemoveViewAction(private val layout: ControlLayout, private val view: View) :
    (ControlLayout) -> Unit {
    override fun invoke(layout: ControlLayout) {
        this.layout.removeView(view)
    }
}
