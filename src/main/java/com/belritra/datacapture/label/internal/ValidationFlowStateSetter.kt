/*
 * Applies a native validation flow state that was fixed at construction. When invoked, the state
 * goes to the stored overlay, not to the argument passed in.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowState
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

internal class ValidationFlowStateSetter(
    private val overlay: LabelCaptureValidationFlowOverlay,
    private val state: NativeValidationFlowState
) : Function1<LabelCaptureValidationFlowOverlay, Unit> {

    override fun invoke(p1: LabelCaptureValidationFlowOverlay) {
        overlay.setState(state)
    }
}
