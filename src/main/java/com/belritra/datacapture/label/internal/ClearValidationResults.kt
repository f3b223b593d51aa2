package com.belritra.datacapture.label.internal

/**
 * Clears isCloudScanning on every panel field and copies all other data unchanged.
 */
internal object ClearValidationResults : (ValidationFlowRootData) -> ValidationFlowRootData {

    override fun invoke(oldData: ValidationFlowRootData): ValidationFlowRootData {
        return oldData.copy(
            panelData = oldData.panelData.copyWithFields(
                oldData.panelData.fields.map { field ->
                    field.copy(isCloudScanning = false)
                }
            )
        )
    }
}
