/*
 * Bound zero-argument function over a validation flow overlay, described to FunctionReference
 * under the name onFinishButtonClicked with an empty signature; invoking it calls completeFlow on
 * that overlay.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.FunctionReference

internal class FinishButtonClickReference(receiver: LabelCaptureValidationFlowOverlay) : FunctionReference(
    0,
    receiver,
    LabelCaptureValidationFlowOverlay::class.java,
    "onFinishButtonClicked",
    "onFinishButtonClicked()V",
    0,
),
    Function0<Any?> {
    override fun invoke() {
        (receiver as LabelCaptureValidationFlowOverlay).completeFlow()
    }
}
