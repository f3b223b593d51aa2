/*
 * Declares the Kotlin face of the label-capture deserializer, with one member for each operation
 * on a NativeLabelCaptureDeserializer, and LabelCaptureDeserializerProxyAdapter implements it.
 * Functions ending in FromJson take JSON text and either build a new mode, overlay or settings
 * object or apply the JSON to one passed in. Where nativeName is given, it names the native
 * function the adapter calls. A LabelCaptureDeserializer is stored through _setDeserializer and
 * read back with _deserializer, and listener wrappers receive it. _impl and _modeDeserializerImpl
 * expose the native side to callers working at that level.
 */
package com.belritra.datacapture.label.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.serialization.DataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.internal.module.serialization.NativeLabelCaptureDeserializer
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyGetter
import com.belritra.datacapture.tools.internal.sdk.ProxyGetterKind
import com.belritra.datacapture.tools.internal.sdk.ProxySetter

/**
 * LabelCaptureDeserializerProxyAdapter implements every member, forwarding most of them to this
 * native type. The deserializer getter and setter are the exception: they use a local field
 * instead.
 */
@ProxyAdapter(NativeLabelCaptureDeserializer::class)
interface LabelCaptureDeserializerProxy : DataCaptureModeDeserializer {

    /**
     * Read through the native getHelper on every access, and the adapter maps the native helper to
     * its Kotlin wrapper.
     */
    @get:ProxyFunction(nativeName = "getHelper", property = "_helper")
    val _helper: LabelCaptureDeserializerHelper

    /**
     * In the adapter this reads a lateinit field, so calling it before _setDeserializer throws.
     */
    @ProxyGetter(ProxyGetterKind.WITH_SETTER)
    fun _deserializer(): LabelCaptureDeserializer

    /**
     * Must run before _setListener installs a new listener, because the listener wrapper is built
     * with the stored deserializer.
     */
    @ProxySetter
    fun _setDeserializer(deserializer: LabelCaptureDeserializer)

    /**
     * Builds a new mode inside the given context, and the context is needed so the native mode is
     * tied to it.
     */
    @ProxyFunction(nativeName = "labelCaptureFromJson")
    fun _modeFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): LabelCapture

    /**
     * Applies JSON to an existing mode and returns the mode the native update yields.
     */
    @ProxyFunction(nativeName = "updateLabelCaptureFromJson")
    fun updateModeFromJson(mode: LabelCapture, jsonData: String): LabelCapture

    /**
     * With no nativeName, the adapter calls the native updateSettingsFromJson, which has the same
     * name.
     */
    @ProxyFunction
    fun updateSettingsFromJson(
        settings: LabelCaptureSettings,
        jsonData: String
    ): LabelCaptureSettings

    @ProxyFunction(nativeName = "labelCaptureBasicOverlayFromJson")
    fun _basicOverlayFromJson(mode: LabelCapture, jsonData: String): LabelCaptureBasicOverlay

    @ProxyFunction(nativeName = "updateLabelCaptureBasicOverlayFromJson")
    fun updateBasicOverlayFromJson(
        overlay: LabelCaptureBasicOverlay,
        jsonData: String
    ): LabelCaptureBasicOverlay

    @ProxyFunction(nativeName = "validationFlowOverlayFromJson")
    fun _validationFlowOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureValidationFlowOverlay

    @ProxyFunction(nativeName = "updateValidationFlowOverlayFromJson")
    fun updateValidationFlowOverlayFromJson(
        overlay: LabelCaptureValidationFlowOverlay,
        jsonData: String
    ): LabelCaptureValidationFlowOverlay

    /**
     * On the native side adaptive-recognition overlays use receiptScanning names, so the Kotlin
     * and native names differ here and in the update below.
     */
    @ProxyFunction(nativeName = "receiptScanningOverlayFromJson")
    fun _adaptiveRecognitionOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureAdaptiveRecognitionOverlay

    @ProxyFunction(nativeName = "updateReceiptScanningOverlayFromJson")
    fun updateAdaptiveRecognitionOverlayFromJson(
        overlay: LabelCaptureAdaptiveRecognitionOverlay,
        jsonData: String
    ): LabelCaptureAdaptiveRecognitionOverlay

    @ProxyFunction(nativeName = "labelCaptureAdvancedOverlayFromJson")
    fun _advancedOverlayFromJson(mode: LabelCapture, jsonData: String): LabelCaptureAdvancedOverlay

    @ProxyFunction(nativeName = "updateLabelCaptureAdvancedOverlayFromJson")
    fun updateAdvancedOverlayFromJson(
        overlay: LabelCaptureAdvancedOverlay,
        jsonData: String
    ): LabelCaptureAdvancedOverlay

    /**
     * Unlike the overlay and mode builders, this needs no mode or context.
     */
    @ProxyFunction(nativeName = "settingsFromJson")
    fun _settingsFromJson(jsonData: String): LabelCaptureSettings

    /**
     * Entries may be null, and the list is fetched from the native deserializer on every read
     * rather than cached.
     */
    @get:ProxyFunction(property = "warnings")
    val warnings: List<String?>

    /**
     * The wrapped native deserializer itself, returned without conversion.
     */
    @NativeImpl
    fun _impl(): NativeLabelCaptureDeserializer

    /**
     * A [NativeDataCaptureModeDeserializer] that can be used without extra calls to
     * [NativeLabelCaptureDeserializer.asDataCaptureModeDeserializer].
     */
    @NativeImpl
    override fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer

    /**
     * Null is passed through as null, while a non-null listener is wrapped before it reaches
     * native code.
     */
    @ProxyFunction(nativeName = "setListener")
    fun _setListener(listener: LabelCaptureDeserializerListener?)
}
