/*
 * Turns native validation flow fields into field ids and rebuilds the overlay with them. The flow
 * controls are refreshed only after the fields are replaced.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowField
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

internal class ValidationFlowFieldsRebuilder(
    private val overlay: LabelCaptureValidationFlowOverlay,
    private val nativeFields: List<NativeValidationFlowField>
) : Function1<LabelCaptureValidationFlowOverlay, Unit> {

    /**
     * The p1 argument is not used. All work goes to the overlay given at construction.
     */
    override fun invoke(p1: LabelCaptureValidationFlowOverlay) {
        // Fields without a name are skipped
        val fields = nativeFields.mapNotNull { nativeField ->
            nativeField.labelField.name?.let { name ->
                FieldId(
                    name,
                    nativeField.labelField.instanceIndex
                )
            }
        }

        overlay.rebuildLabelFields(fields)
        overlay.updateFlowControls()
    }
}
