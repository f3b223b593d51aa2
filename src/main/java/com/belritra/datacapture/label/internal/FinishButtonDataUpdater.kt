/*
 * A function object over the validation flow's root data that returns a copy whose finish button
 * takes the visible and enabled flags fixed at construction.
 */
package com.belritra.datacapture.label.internal

internal class FinishButtonDataUpdater(
    val newFinishButtonVisible: Boolean,
    val newFinishButtonEnabled: Boolean
) : Function1<LabelCaptureValidationFlowRootData, LabelCaptureValidationFlowRootData> {
    /**
     * Replaces only finishButtonData; copy keeps all other fields unchanged.
     */
    override fun invoke(old: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData {
        return old.copy(
            finishButtonData = ButtonData(newFinishButtonVisible, newFinishButtonEnabled)
        )
    }
}
