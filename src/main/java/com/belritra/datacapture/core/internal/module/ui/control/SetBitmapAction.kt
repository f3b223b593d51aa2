/*
 * Applies a bitmap to the ToggleImageButton held at construction, or clears its image when the
 * bitmap is null.
 */
package com.belritra.datacapture.core.internal.module.ui.control

import android.graphics.Bitmap

internal class SetBitmapAction(private val bitmap: Bitmap?, private val button: ToggleImageButton) : (ToggleImageButton) -> Unit {
    override fun invoke(button: ToggleImageButton) {
        if (bitmap != null) {
            this.button.setImageBitmap(bitmap)
        } else {
            this.button.setImageDrawable(null)
        }
    }
}
