package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowField
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

/**
 * Passes a manual input to the overlay unchanged. The old value may be null and is not checked
 * here.
 */
internal class ManualInputSubmittedReference(
    private val overlay: LabelCaptureValidationFlowOverlay,
) : (NativeValidationFlowField, String?, String) -> Unit {

    override fun invoke(
        nativeField: NativeValidationFlowField,
        oldValue: String?,
        newValue: String,
    ) {
        overlay.manualInputSubmitted(nativeField, oldValue, newValue)
    }
}
