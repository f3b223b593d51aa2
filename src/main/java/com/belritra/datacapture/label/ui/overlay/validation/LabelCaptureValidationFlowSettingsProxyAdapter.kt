/*
 * Exposes the label capture validation flow's user-facing texts and per-field placeholders by
 * forwarding every property read and write straight to a wrapped native settings object. Nothing
 * is stored on the Kotlin side, so a value set here is read back from the native object. Several
 * public names map to native names with a "validation" prefix; the adapter fixes that mapping, and
 * `_impl` returns the native object for code that needs it directly.
 */
package com.belritra.datacapture.label.ui.overlay.validation

import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowSettings
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * Holds no state of its own beyond the native settings reference, so two adapters around the same
 * native object see each other's changes.
 */
internal class LabelCaptureValidationFlowSettingsProxyAdapter(
    _NativeValidationFlowSettings: NativeValidationFlowSettings,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : LabelCaptureValidationFlowSettingsProxy {

    private val nativeSettings: NativeValidationFlowSettings = _NativeValidationFlowSettings

    override fun _impl() = nativeSettings

    /**
     * Public name drops the native "validation" prefix. The same applies to the finish, pause,
     * restart and scanning texts.
     */
    override var adaptiveScanningText: String
        get() = nativeSettings.validationAdaptiveScanningText
        set(value) { nativeSettings.validationAdaptiveScanningText = value }

    override var finishButtonText: String
        get() = nativeSettings.validationFinishButtonText
        set(value) { nativeSettings.validationFinishButtonText = value }

    override var manualInputButtonText: String
        get() = nativeSettings.manualInputButtonText
        set(value) { nativeSettings.manualInputButtonText = value }

    override var missingFieldsHintText: String
        get() = nativeSettings.missingFieldsHintText
        set(value) { nativeSettings.missingFieldsHintText = value }

    override var pauseButtonText: String
        get() = nativeSettings.validationPauseButtonText
        set(value) { nativeSettings.validationPauseButtonText = value }

    /**
     * Looks up the placeholder by field name in the native settings. It returns null when the
     * native side reports none for that name.
     */
    override fun getPlaceholderTextForLabelDefinition(fieldName: String): String? =
        nativeSettings.getPlaceholderTextForLabelDefinition(fieldName)

    override var requiredFieldErrorText: String
        get() = nativeSettings.requiredFieldErrorText
        set(value) { nativeSettings.requiredFieldErrorText = value }

    override var restartButtonText: String
        get() = nativeSettings.validationRestartButtonText
        set(value) { nativeSettings.validationRestartButtonText = value }

    override var scanningText: String
        get() = nativeSettings.validationScanningText
        set(value) { nativeSettings.validationScanningText = value }

    override var standbyHintText: String
        get() = nativeSettings.standbyHintText
        set(value) { nativeSettings.standbyHintText = value }

    override var validationErrorText: String
        get() = nativeSettings.validationErrorText
        set(value) { nativeSettings.validationErrorText = value }

    override var validationHintText: String
        get() = nativeSettings.validationHintText
        set(value) { nativeSettings.validationHintText = value }

    /**
     * Passing a null placeholder is allowed and is forwarded unchanged to the native setter.
     */
    override fun setPlaceholderTextForLabelDefinition(fieldName: String, placeholder: String?) =
        nativeSettings.setPlaceholderTextForLabelDefinition(fieldName, placeholder)
}
