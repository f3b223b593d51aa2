/*
 * Returns a copy of the validation flow root data with two changes: the panel fields pass through
 * the overlay's cloud-scanning update, and the backend working animation is switched on.
 * RootViewUpdateAction passes it to the overlay root view's setContent as a content update.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

internal class CloudScanningStateStarter(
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
            backendWorkingAnimation = true
        )
    }
}
