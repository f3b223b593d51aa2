/*
 * Returns a copy of the validation flow root data with the backend working animation switched off.
 * The fields go through the same overlay cloud-scanning update that the starter uses, so the flag
 * is the only difference between the two.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

internal class CloudScanningStateStopper(
    private val overlay: LabelCaptureValidationFlowOverlay
) : (LabelCaptureValidationFlowRootData) -> LabelCaptureValidationFlowRootData {

    override fun invoke(oldData: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData {
        val oldFieldsData = oldData.panelData
        return oldData.copy(
            panelData = oldFieldsData.copyWithFields(
                overlay.updateValidationFlowPanelFieldsCloudScanningState(
                    oldFieldsData.fields
                )
            ),
            backendWorkingAnimation = false
        )
    }
}
