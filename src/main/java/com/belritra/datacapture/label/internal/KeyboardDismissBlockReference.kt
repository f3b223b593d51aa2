/*
 * Bound two-argument function that asks the overlay's shouldBlockKeyboardDismiss whether
 * dismissing the keyboard should be blocked for a field id and a text value.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.FunctionReference

internal class KeyboardDismissBlockReference(receiver: LabelCaptureValidationFlowOverlay) : FunctionReference(
    2,
    receiver,
    LabelCaptureValidationFlowOverlay::class.java,
    "shouldBlockKeyboardDismiss",
    "shouldBlockKeyboardDismiss(Lcom/belritra/datacapture/label/internal/module/capture/ui/overlay/validation/models/FieldId;Ljava/lang/String;)Z", // ktlint-disable max-line-length
    0,
),
    Function2<FieldId, String, Any?> {
    /**
     * The overlay's Boolean is returned as is, but callers going through the Function2 interface
     * see it typed as Any?.
     */
    override fun invoke(p1: FieldId, p2: String): Boolean =
        (receiver as LabelCaptureValidationFlowOverlay).shouldBlockKeyboardDismiss(p1, p2)
}
