package com.belritra.datacapture.label.ui.overlay.validation

import com.belritra.datacapture.label.internal.FieldId
import com.belritra.datacapture.label.internal.ValidationFlowUiState

internal class ValidationIdsUpdater(
    private val overlay: LabelCaptureValidationFlowOverlay,
    private val ids: List<FieldId>
) : (ValidationFlowUiState) -> ValidationFlowUiState {
    override fun invoke(oldData: ValidationFlowUiState): ValidationFlowUiState {
        // The union keeps fields that already have a background colour alongside the new ids, and
        // duplicates collapse. For example, ids [a] plus highlighted b gives {a, b}.
        val newIds = buildSet<FieldId> {
            addAll(ids)
            oldData.panelData.fields.forEach {
                if (it.backgroundColor != null) add(it.id)
            }
        }

        return oldData.copy(
            panelData = oldData.panelData.copyWithFields(
                fields = overlay.buildPanelFieldsForActiveField(newIds)
            )
        )
    }
}
