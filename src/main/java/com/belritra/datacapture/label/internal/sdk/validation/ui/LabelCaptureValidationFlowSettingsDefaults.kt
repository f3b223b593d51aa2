/*
 * Exposes the default texts of the label validation flow, such as error messages, hints and button
 * captions, each read from the native settings defaults.
 */
package com.belritra.datacapture.label.internal.sdk.validation.ui

import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowSettingsDefaults

/**
 * Holds no state of its own, so any two instances return the same values.
 */
class LabelCaptureValidationFlowSettingsDefaults {

    /**
     * None of these properties has a backing field: every read calls the native getter again, so
     * nothing is cached here and each read returns whatever the native side gives at that moment.
     */
    val validationError: String
        get() = NativeValidationFlowSettingsDefaults.getValidationErrorText()

    val requiredFieldError: String
        get() = NativeValidationFlowSettingsDefaults.getRequiredFieldErrorText()

    val validationHint: String
        get() = NativeValidationFlowSettingsDefaults.getValidationHintText()

    val missingFieldsHint: String
        get() = NativeValidationFlowSettingsDefaults.getMissingFieldsHintText()

    val standbyHint: String
        get() = NativeValidationFlowSettingsDefaults.getStandbyHintText()

    val validationScanningText: String
        get() = NativeValidationFlowSettingsDefaults.getValidationScanningText()

    val validationAdaptiveScanningText: String
        get() = NativeValidationFlowSettingsDefaults.getValidationAdaptiveScanningText()

    val validationRestartButtonText: String
        get() = NativeValidationFlowSettingsDefaults.getValidationRestartButtonText()

    val validationPauseButtonText: String
        get() = NativeValidationFlowSettingsDefaults.getValidationPauseButtonText()

    val validationFinishButtonText: String
        get() = NativeValidationFlowSettingsDefaults.getValidationFinishButtonText()

    val manualInputButtonText: String
        get() = NativeValidationFlowSettingsDefaults.getManualInputButtonText()
}
