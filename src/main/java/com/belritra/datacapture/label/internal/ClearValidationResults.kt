package com.belritra.datacapture.label.internal

/**
 * Clears shouldShowAdaptiveScanningAnimation on every panel field and copies all other data
 * unchanged.
 */
internal object ClearValidationResults : (LabelCaptureValidationFlowRootData) -> LabelCaptureValidationFlowRootData {

    override fun invoke(oldData: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData {
        return oldData.copy(
            panelData = oldData.panelData.copyWithFields(
                oldData.panelData.fields.map { field ->
                    field.copy(shouldShowAdaptiveScanningAnimation = false)
                }
            )
        )
    }
}
