package com.belritra.datacapture.label.internal

internal class ValidationFlagsUpdater(
    val newClearButtonEnabled: Boolean,
    val newFinishButtonEnabled: Boolean
) : Function1<LabelCaptureValidationFlowRootData, LabelCaptureValidationFlowRootData> {
    /**
     * Replaces only confirmButtonData; copy keeps all other fields unchanged.
     */
    override fun invoke(old: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData {
        return old.copy(
            finishButtonData = ButtonData(newClearButtonEnabled, newFinishButtonEnabled)
        )
    }
}
