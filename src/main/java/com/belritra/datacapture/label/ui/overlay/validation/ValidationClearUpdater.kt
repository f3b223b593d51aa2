package com.belritra.datacapture.label.ui.overlay.validation

import com.belritra.datacapture.label.internal.ValidationFlowUiState

internal class ValidationClearUpdater(
    private val overlay: LabelCaptureValidationFlowOverlay,
) : (ValidationFlowUiState) -> ValidationFlowUiState {
    /**
     * An empty id set rebuilds the panel fields with no active ids. This drops the highlights that
     * ValidationIdsUpdater would keep.
     */
    override fun invoke(oldData: ValidationFlowUiState): ValidationFlowUiState = oldData.copy(
        panelData = oldData.panelData.copyWithFields(
            fields = overlay.buildPanelFieldsForActiveField(emptySet())
        )
    )
}
