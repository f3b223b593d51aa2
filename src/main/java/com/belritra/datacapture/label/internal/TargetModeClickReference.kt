/*
 * Bound one-argument function that passes a field id to the overlay's onTargetModeClicked.
 * FunctionReference is given arity 1, the receiver, the owning class, the method name and its JVM
 * signature, so the reference reports itself as that method.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.FunctionReference

internal class TargetModeClickReference(receiver: LabelCaptureValidationFlowOverlay) : FunctionReference(
    1,
    receiver,
    LabelCaptureValidationFlowOverlay::class.java,
    "onTargetModeClicked",
    "onTargetModeClicked(Lcom/belritra/datacapture/label/internal/module/capture/ui/overlay/validation/models/FieldId;)V",
    0,
),
    Function1<FieldId, Any?> {
    override fun invoke(p1: FieldId) {
        (receiver as LabelCaptureValidationFlowOverlay).onTargetModeClicked(p1)
    }
}
