/*
 * Holds a manual edit of one label field: the field, its old value (which may be null) and the new
 * value. When invoked with an overlay, it reports them to the validation flow listener. As a
 * one-argument function, it can be passed wherever an overlay callback is expected, and it calls
 * the listener once per invoke.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowListener
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ManualInputSubmitAction(
    private val listener: LabelCaptureValidationFlowListener,
    private val field: LabelField,
    private val oldValue: String?,
    private val newValue: String
) : Function1<LabelCaptureValidationFlowOverlay, Unit>, Lambda<Unit>(1) {
    /**
     * The overlay argument is unused. The field and both values fixed at construction are forwarded
     * unchanged.
     */
    override fun invoke(overlay: LabelCaptureValidationFlowOverlay) {
        listener.onManualInputSubmitted(field, oldValue, newValue)
    }
}
