/*
 * A function object over the validation flow's root data that returns a copy whose pause button
 * takes the visible and enabled flags fixed at construction.
 */
package com.belritra.datacapture.label.internal

internal class PauseButtonDataUpdater(
    val newPauseButtonVisible: Boolean,
    val newPauseButtonEnabled: Boolean
) : Function1<LabelCaptureValidationFlowRootData, LabelCaptureValidationFlowRootData> {
    /**
     * Replaces only pauseButtonData; copy keeps all other fields unchanged.
     */
    override fun invoke(old: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData {
        return old.copy(
            pauseButtonData = ButtonData(newPauseButtonVisible, newPauseButtonEnabled)
        )
    }
}
