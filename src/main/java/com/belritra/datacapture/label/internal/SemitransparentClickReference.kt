/*
 * Callback that forwards a click on the semitransparent container to the overlay's
 * onSemitransparentContainerClicked.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

internal class SemitransparentClickReference(
    private val overlay: LabelCaptureValidationFlowOverlay
) : () -> Unit {

    override fun invoke() {
        overlay.onSemitransparentContainerClicked()
    }
}
