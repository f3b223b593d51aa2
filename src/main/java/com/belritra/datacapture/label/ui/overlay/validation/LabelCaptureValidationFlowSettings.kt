/*
 * Exposes the validation flow overlay's texts as Kotlin properties backed by a native settings
 * object. Each accessor forwards to a LabelCaptureValidationFlowSettingsProxyAdapter built around
 * that native instance, so this class stores no text of its own. Every read returns whatever the
 * adapter reports. Outside the module, instances come from newInstance because the constructor is
 * internal, and each newInstance call creates a fresh NativeValidationFlowSettings.
 */
package com.belritra.datacapture.label.ui.overlay.validation

import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowSettings
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * The settings class for the validation flow overlay.
 */
class LabelCaptureValidationFlowSettings internal constructor(
    impl: NativeValidationFlowSettings
) : LabelCaptureValidationFlowSettingsProxy {

    /**
     * Built once around the constructor's native object, so _impl and every property below work on
     * that one native settings instance.
     */
    private val proxyAdapter = LabelCaptureValidationFlowSettingsProxyAdapter(impl)

    @NativeImpl
    override fun _impl(): NativeValidationFlowSettings = proxyAdapter._impl()

    @ProxyFunction
    override fun setPlaceholderTextForLabelDefinition(fieldName: String, placeholder: String?) {
        proxyAdapter.setPlaceholderTextForLabelDefinition(fieldName, placeholder)
    }

    @ProxyFunction
    override fun getPlaceholderTextForLabelDefinition(fieldName: String): String? {
        return proxyAdapter.getPlaceholderTextForLabelDefinition(fieldName)
    }

    /**
     * The Kotlin property name differs from the native accessor name, so nativeName maps
     * scanningText to getValidationScanningText and setValidationScanningText.
     */
    @get:ProxyFunction(property = "scanningText", nativeName = "getValidationScanningText")
    @set:ProxyFunction(property = "scanningText", nativeName = "setValidationScanningText")
    override var scanningText: String
        get() = proxyAdapter.scanningText
        set(value) {
            proxyAdapter.scanningText = value
        }

    /**
     * No nativeName is given here, unlike scanningText, so only the property name is passed to
     * ProxyFunction.
     */
    @get:ProxyFunction(property = "validationHintText")
    @set:ProxyFunction(property = "validationHintText")
    override var validationHintText: String
        get() = proxyAdapter.validationHintText
        set(value) {
            proxyAdapter.validationHintText = value
        }

    @get:ProxyFunction(property = "validationErrorText")
    @set:ProxyFunction(property = "validationErrorText")
    override var validationErrorText: String
        get() = proxyAdapter.validationErrorText
        set(value) {
            proxyAdapter.validationErrorText = value
        }

    @get:ProxyFunction(property = "standbyHintText")
    @set:ProxyFunction(property = "standbyHintText")
    override var standbyHintText: String
        get() = proxyAdapter.standbyHintText
        set(value) {
            proxyAdapter.standbyHintText = value
        }

    /**
     * Overrides a property the interface marks deprecated; it still forwards to the adapter like
     * the others.
     */
    @get:ProxyFunction(property = "requiredFieldErrorText")
    @set:ProxyFunction(property = "requiredFieldErrorText")
    override var requiredFieldErrorText: String
        get() = proxyAdapter.requiredFieldErrorText
        set(value) {
            proxyAdapter.requiredFieldErrorText = value
        }

    @get:ProxyFunction(property = "missingFieldsHintText")
    @set:ProxyFunction(property = "missingFieldsHintText")
    override var missingFieldsHintText: String
        get() = proxyAdapter.missingFieldsHintText
        set(value) {
            proxyAdapter.missingFieldsHintText = value
        }

    /**
     * nativeName is listed before property here, the reverse of the interface declaration; named
     * arguments make that order irrelevant.
     */
    @get:ProxyFunction(nativeName = "getValidationAdaptiveScanningText", property = "adaptiveScanningText")
    @set:ProxyFunction(nativeName = "setValidationAdaptiveScanningText", property = "adaptiveScanningText")
    override var adaptiveScanningText: String
        get() = proxyAdapter.adaptiveScanningText
        set(value) {
            proxyAdapter.adaptiveScanningText = value
        }

    /**
     * Pause, finish and restart button texts, like adaptiveScanningText, map to native accessors
     * whose names carry a Validation prefix.
     */
    @get:ProxyFunction(nativeName = "getValidationPauseButtonText", property = "pauseButtonText")
    @set:ProxyFunction(nativeName = "setValidationPauseButtonText", property = "pauseButtonText")
    override var pauseButtonText: String
        get() = proxyAdapter.pauseButtonText
        set(value) {
            proxyAdapter.pauseButtonText = value
        }

    @get:ProxyFunction(nativeName = "getValidationFinishButtonText", property = "finishButtonText")
    @set:ProxyFunction(nativeName = "setValidationFinishButtonText", property = "finishButtonText")
    override var finishButtonText: String
        get() = proxyAdapter.finishButtonText
        set(value) {
            proxyAdapter.finishButtonText = value
        }

    @get:ProxyFunction(nativeName = "getValidationRestartButtonText", property = "restartButtonText")
    @set:ProxyFunction(nativeName = "setValidationRestartButtonText", property = "restartButtonText")
    override var restartButtonText: String
        get() = proxyAdapter.restartButtonText
        set(value) {
            proxyAdapter.restartButtonText = value
        }

    /**
     * The interface marks this property as no longer used, yet reads and writes still forward to
     * the adapter.
     */
    @get:ProxyFunction(property = "manualInputButtonText")
    @set:ProxyFunction(property = "manualInputButtonText")
    override var manualInputButtonText: String
        get() = proxyAdapter.manualInputButtonText
        set(value) {
            proxyAdapter.manualInputButtonText = value
        }

    companion object {
        /**
         * Create a new settings structure to set up a [LabelCaptureValidationFlowOverlay].
         *
         * It can be configured using the specific methods inherited from [LabelCaptureValidationFlowSettingsProxy].
         *
         * @return a new instance of the settings.
         */
        @JvmStatic
        fun newInstance(): LabelCaptureValidationFlowSettings =
            LabelCaptureValidationFlowSettings(NativeValidationFlowSettings.create())
    }
}
