/*
 * Transforms validation flow root data by returning a copy whose clear button data is rebuilt from
 * the stored visible and enabled flags, with every other field kept from the old value.
 */
package com.belritra.datacapture.label.internal

internal class ClearButtonDataUpdater(
    val newClearButtonVisible: Boolean,
    val newClearButtonEnabled: Boolean
) : Function1<LabelCaptureValidationFlowRootData, LabelCaptureValidationFlowRootData> {
    override fun invoke(old: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData {
        return old.copy(
            clearButtonData = ButtonData(newClearButtonVisible, newClearButtonEnabled)
        )
    }
}
