/*
 * Always returns the basic overlay it was built with, so a fixed overlay can be passed wherever a
 * supplier function is expected.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay

internal class BasicOverlaySupplier(
    private val overlay: LabelCaptureBasicOverlay
) : Function0<LabelCaptureBasicOverlay> {

    override fun invoke(): LabelCaptureBasicOverlay = overlay
}
