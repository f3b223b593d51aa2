/*
 * Resets the overlay's root view content to a CloudScanningStateStopper built for the stored
 * overlay.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

internal class ValidationFlowRefresher(
    private val overlay: LabelCaptureValidationFlowOverlay
) : Function1<LabelCaptureValidationFlowOverlay, Unit> {

    /**
     * The argument is ignored. The overlay held by this object is the one updated.
     */
    override fun invoke(p1: LabelCaptureValidationFlowOverlay) {
        overlay.rootView.setContent(CloudScanningStateStopper(overlay))
    }
}
