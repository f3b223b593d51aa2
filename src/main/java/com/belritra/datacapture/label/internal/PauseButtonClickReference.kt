/*
 * Callback that forwards a pause-button click to the validation flow overlay's
 * onPauseButtonClicked.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

internal class PauseButtonClickReference(
    private val overlay: LabelCaptureValidationFlowOverlay
) : () -> Unit {

    override fun invoke() {
        overlay.onPauseButtonClicked()
    }
}
