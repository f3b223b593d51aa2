package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

/**
 * Callback that clears the label fields of the overlay passed to the constructor.
 */
internal class OverlayFieldsRebuilder(
    val overlay: LabelCaptureValidationFlowOverlay
) : Function1<LabelCaptureValidationFlowOverlay, Unit> {
    // The argument is ignored; the captured overlay is the one rebuilt.
    override fun invoke(flowOverlay: LabelCaptureValidationFlowOverlay) {
        // Always rebuilds from an empty list, whatever fields the overlay held before.
        overlay.rebuildLabelFields(emptyList())
    }
}
