/*
 * Acts as a state transform for validation flow root data: it returns a copy of the old data with
 * only the camera semitransparent overlay flag replaced by the stored value.
 */
package com.belritra.datacapture.label.internal

internal class CameraSemitransparentOverlayUpdater(
    val newShowCameraSemitransparentOverlay: Boolean
) : Function1<LabelCaptureValidationFlowRootData, LabelCaptureValidationFlowRootData> {
    override fun invoke(old: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData {
        return old.copy(showCameraSemitransparentOverlay = this.newShowCameraSemitransparentOverlay)
    }
}
