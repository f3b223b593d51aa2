package com.belritra.datacapture.label.internal

/**
 * This class is used to store the state for the top level UI elements.
 */
internal data class LabelCaptureValidationFlowRootData(
    val panelData: LabelCaptureValidationFlowPanelData,
    val showCameraSemitransparentOverlay: Boolean,
    val backendWorkingAnimation: Boolean,
    val clearButtonData: ButtonData,
    val finishButtonData: ButtonData,
    val pauseButtonData: ButtonData,
)
