package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

internal class CloudScanningStateStarter(
    private val overlay: LabelCaptureValidationFlowOverlay
) : (ValidationFlowRootData) -> ValidationFlowRootData {

    /**
     * The overlay supplies the field flags. Unlike the stopper, this turns backendWorkingAnimation
     * on.
     */
    override fun invoke(oldData: ValidationFlowRootData): ValidationFlowRootData {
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
