package com.belritra.datacapture.label.internal

internal class ValidationFlagsPanelUpdater(
    val newTargetModeButtonEnabled: Boolean,
    val newTargetModeButtonVisible: Boolean
) : Function1<LabelCaptureValidationFlowRootData, LabelCaptureValidationFlowRootData> {
    /**
     * Replaces only backButtonData; copy keeps all other fields unchanged.
     */
    override fun invoke(old: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData {
        return old.copy(
            pauseButtonData = ButtonData(newTargetModeButtonEnabled, newTargetModeButtonVisible)
        )
    }
}
