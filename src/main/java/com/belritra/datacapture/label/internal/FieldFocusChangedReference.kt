/*
 * Bound two-argument function that forwards a field id and a focus flag to the overlay's
 * onFieldFocusChanged. The FunctionReference constructor is given arity 2, the bound receiver, the
 * owning class, the method name and its JVM signature, so the reference reports itself as that
 * overlay method.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.FunctionReference

internal class FieldFocusChangedReference(receiver: LabelCaptureValidationFlowOverlay) : FunctionReference(
    2,
    receiver,
    LabelCaptureValidationFlowOverlay::class.java,
    "onFieldFocusChanged",
    "onFieldFocusChanged(Lcom/belritra/datacapture/label/internal/module/capture/ui/overlay/validation/models/FieldId;Z)V", // ktlint-disable max-line-length
    0,
),
    Function2<FieldId, Boolean, Any?> {
    override fun invoke(p1: FieldId, p2: Boolean) {
        (receiver as LabelCaptureValidationFlowOverlay).onFieldFocusChanged(p1, p2)
    }
}
