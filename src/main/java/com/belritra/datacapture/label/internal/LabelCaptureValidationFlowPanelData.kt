package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId

/**
 * This class is used to store the state for the fields panel.
 */
internal data class LabelCaptureValidationFlowPanelData(
    val fields: List<LabelCaptureValidationFlowFieldData>,
    val focusedFieldId: FieldId?,
) {
    fun copyWithFields(fields: List<LabelCaptureValidationFlowFieldData>) = copy(fields = fields)
}
