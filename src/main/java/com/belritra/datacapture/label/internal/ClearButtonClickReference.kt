/*
 * Callback that forwards a clear-button click to the validation flow overlay's
 * onClearButtonClicked.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

internal class ClearButtonClickReference(
    private val overlay: LabelCaptureValidationFlowOverlay
) : () -> Unit {

    override fun invoke() {
        overlay.onClearButtonClicked()
    }
}
