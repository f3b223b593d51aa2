/*
 * Wraps a fixed LabelCaptureBasicOverlay in a no-argument function that returns that same instance
 * on every call.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay

internal class BasicOverlayGetter(
    val overlay: LabelCaptureBasicOverlay
) : () -> LabelCaptureBasicOverlay {
    override fun invoke(): LabelCaptureBasicOverlay {
        return overlay
    }
}
