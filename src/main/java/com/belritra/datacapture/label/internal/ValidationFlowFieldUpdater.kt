/*
 * Rebuilds the validation flow panel's fields for one field id. It returns new root data in which
 * only the panel data changes.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

internal class ValidationFlowFieldUpdater(
    private val overlay: LabelCaptureValidationFlowOverlay,
    private val fieldId: FieldId?
) : Function1<LabelCaptureValidationFlowRootData, LabelCaptureValidationFlowRootData> {

    override fun invoke(data: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData {
        // An empty set is passed as the first argument, and fieldId may be null.
        val fields = overlay.buildValidationFlowPanelFields(emptySet(), fieldId)
        // The fields and fieldId are passed to the panel data's copy by position, so the order of
        // its first two parameters matters.
        return data.copy(panelData = data.panelData.copy(fields, fieldId))
    }
}
