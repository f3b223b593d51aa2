package com.belritra.datacapture.label.ui.overlay.validation

import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowSettings
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * Each ProxyFunction member maps to a member of NativeValidationFlowSettings. Where nativeName is
 * given, it names the native accessor.
 */
@ProxyAdapter(NativeValidationFlowSettings::class)
interface LabelCaptureValidationFlowSettingsProxy {

    /**
     * Returns the native settings object that every property reads from and writes to.
     */
    @NativeImpl
    fun _impl(): NativeValidationFlowSettings

    /**
     * Sets a placeholder text for the given field.
     *
     * @param fieldName The name of the field to edit its specific placeholder text.
     * @param placeholder The placeholder text. Set a null value to remove it.
     */
    @ProxyFunction
    fun setPlaceholderTextForLabelDefinition(fieldName: String, placeholder: String?)

    /**
     * Gets the placeholder text for the given field.
     *
     * @param fieldName The name of the field to get its placeholder text.
     *
     * @return The resulting placeholder text.
     */
    @ProxyFunction
    fun getPlaceholderTextForLabelDefinition(fieldName: String): String?

    /**
     * The scanning text to be displayed while a scanning process is running.
     */
    @get:ProxyFunction(property = "scanningText", nativeName = "getValidationScanningText")
    @set:ProxyFunction(property = "scanningText", nativeName = "setValidationScanningText")
    var scanningText: String

    /**
     * The validation hint text to be displayed while a result is being validated.
     */
    @get:ProxyFunction(property = "validationHintText")
    @set:ProxyFunction(property = "validationHintText")
    var validationHintText: String

    /**
     * The validation error text to be displayed when a result is invalid.
     */
    @get:ProxyFunction(property = "validationErrorText")
    @set:ProxyFunction(property = "validationErrorText")
    var validationErrorText: String

    /**
     * The standby hint text to be displayed when standby is triggered.
     */
    @get:ProxyFunction(property = "standbyHintText")
    @set:ProxyFunction(property = "standbyHintText")
    var standbyHintText: String

    /**
     * The required field error message to be shown when a required field is missing.
     */
    @Deprecated(
        """This property is deprecated and will be removed in a future release.""",
        level = DeprecationLevel.WARNING
    )
    /**
     * Deprecated with a warning only. It stays bound to the native getter and setter, so existing
     * callers still compile and run.
     */
    @get:ProxyFunction(property = "requiredFieldErrorText")
    @set:ProxyFunction(property = "requiredFieldErrorText")
    var requiredFieldErrorText: String

    /**
     * The missing fields hint text to be shown while a label is not captured completely.
     */
    @Deprecated(
        """This property is deprecated and will be removed in a future release.""",
        level = DeprecationLevel.WARNING
    )
    /**
     * Deprecated with a warning only. It stays bound to the native getter and setter like the
     * other texts.
     */
    @get:ProxyFunction(property = "missingFieldsHintText")
    @set:ProxyFunction(property = "missingFieldsHintText")
    var missingFieldsHintText: String

    /**
     * The text to be used on the scan button when adaptive scanning is enabled.
     */
    @get:ProxyFunction(property = "adaptiveScanningText", nativeName = "getValidationAdaptiveScanningText")
    @set:ProxyFunction(property = "adaptiveScanningText", nativeName = "setValidationAdaptiveScanningText")
    var adaptiveScanningText: String

    /**
     * The text to be used on the pause button.
     */
    @get:ProxyFunction(property = "pauseButtonText", nativeName = "getValidationPauseButtonText")
    @set:ProxyFunction(property = "pauseButtonText", nativeName = "setValidationPauseButtonText")
    var pauseButtonText: String

    /**
     * The text to be used on the finish button.
     */
    @get:ProxyFunction(property = "finishButtonText", nativeName = "getValidationFinishButtonText")
    @set:ProxyFunction(property = "finishButtonText", nativeName = "setValidationFinishButtonText")
    var finishButtonText: String

    /**
     * The text to be used on the restart button.
     */
    @get:ProxyFunction(property = "restartButtonText", nativeName = "getValidationRestartButtonText")
    @set:ProxyFunction(property = "restartButtonText", nativeName = "setValidationRestartButtonText")
    var restartButtonText: String

    /**
     * The text to be used for the manual input button.
     */
    @Deprecated(
        """This property is deprecated and no longer used.""",
        level = DeprecationLevel.WARNING
    )
    /**
     * Marked deprecated and unused. The property is still mapped to native accessors, so assigning
     * it still compiles and is passed through.
     */
    @get:ProxyFunction(property = "manualInputButtonText")
    @set:ProxyFunction(property = "manualInputButtonText")
    var manualInputButtonText: String
}
