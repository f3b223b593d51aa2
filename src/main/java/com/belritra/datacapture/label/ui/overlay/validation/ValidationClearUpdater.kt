/*
 * Clears the validation panel's fields by rebuilding them through the overlay from an empty id
 * set, so no field keeps its highlight.
 */
package com.belritra.datacapture.label.ui.overlay.validation

import com.belritra.datacapture.label.internal.LabelCaptureValidationFlowRootData

internal class ValidationClearUpdater(
    private val overlay: LabelCaptureValidationFlowOverlay,
) : (LabelCaptureValidationFlowRootData) -> LabelCaptureValidationFlowRootData {
    /**
     * `copy` keeps every other part of the root data as it was. Only `panelData`'s fields are
     * replaced.
     */
    override fun invoke(oldData: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData = oldData.copy(
        panelData = oldData.panelData.copyWithFields(
            fields = overlay.buildValidationFlowPanelFields(emptySet())
        )
    )
}
