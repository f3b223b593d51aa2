/*
 * Shows or hides the button held at construction; hiding uses GONE, so the button also stops
 * taking layout space.
 */
package com.belritra.datacapture.core.internal.module.ui.control

import android.view.View

internal class ToggleVisibilityAction(
    private val button: ToggleImageButton,
    private val visible: Boolean
) : (ToggleImageButton) -> Unit {
    override fun invoke(button: ToggleImageButton) {
        this.button.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
