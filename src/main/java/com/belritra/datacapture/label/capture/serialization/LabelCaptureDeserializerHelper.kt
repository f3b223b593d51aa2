/*
 * Declares the callbacks that the native label capture deserializer calls to build and change
 * Kotlin-side objects. LabelCaptureDeserializer wraps its helper in
 * LabelCaptureDeserializerHelperReversedAdapter and passes that to
 * NativeLabelCaptureDeserializer.create, so these methods run from the native side while JSON is
 * read. Most create methods take a default settings string or a mode and return a new object. The
 * update methods apply an already parsed JsonValue to an existing object. The change methods
 * report an overlay being attached to or detached from a DataCaptureView.
 */
package com.belritra.datacapture.label.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.internal.module.serialization.NativeLabelCaptureDeserializerHelper
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCacheResult
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(value = NativeLabelCaptureDeserializerHelper::class)
interface LabelCaptureDeserializerHelper : DataCaptureDeserializerHelper {

    /**
     * Every create method that returns a new settings, mode or overlay object is marked to cache
     * its result; createRecommendedCameraSettings is the only create method without that mark.
     */
    @ProxyCacheResult
    @ProxyFunction
    fun createSettings(defaultSettings: String): LabelCaptureSettings

    /**
     * Returns nothing, so the parsed values must be written onto the given settings object itself.
     */
    @ProxyFunction
    fun updateSettingsFromJson(settings: LabelCaptureSettings, json: JsonValue)

    @ProxyCacheResult
    @ProxyFunction
    fun createMode(
        dataCaptureContext: DataCaptureContext,
        defaultSettings: String
    ): LabelCapture

    @ProxyFunction
    fun updateModeFromJson(mode: LabelCapture, json: JsonValue)

    @ProxyFunction
    fun applySettings(mode: LabelCapture, settings: LabelCaptureSettings)

    @ProxyFunction
    fun createRecommendedCameraSettings(): CameraSettings

    @ProxyCacheResult
    @ProxyFunction
    fun createBasicOverlay(mode: LabelCapture): LabelCaptureBasicOverlay

    @ProxyFunction
    fun updateBasicOverlayFromJson(overlay: LabelCaptureBasicOverlay, json: JsonValue)

    /**
     * The added flag says whether the overlay is being attached to the view or detached from it.
     */
    @ProxyFunction
    fun changeBasicOverlayAddedToView(
        overlay: LabelCaptureBasicOverlay,
        view: DataCaptureView,
        added: Boolean
    )

    @ProxyCacheResult
    @ProxyFunction
    fun createAdvancedOverlay(mode: LabelCapture): LabelCaptureAdvancedOverlay

    @ProxyFunction
    fun updateAdvancedOverlayFromJson(overlay: LabelCaptureAdvancedOverlay, json: JsonValue)

    @ProxyFunction
    fun changeAdvancedOverlayAddedToView(
        overlay: LabelCaptureAdvancedOverlay,
        view: DataCaptureView,
        added: Boolean
    )

    /**
     * Unlike the basic and advanced overlay creators, this may return null.
     */
    @ProxyCacheResult
    @ProxyFunction
    fun createValidationFlowOverlay(mode: LabelCapture): LabelCaptureValidationFlowOverlay?

    @ProxyFunction
    fun updateValidationFlowOverlayFromJson(
        overlay: LabelCaptureValidationFlowOverlay,
        json: JsonValue
    )

    /**
     * Bound to the native name createReceiptScanningOverlay, so the Kotlin and native names differ
     * here.
     */
    @ProxyCacheResult
    @ProxyFunction(nativeName = "createReceiptScanningOverlay")
    fun createAdaptiveRecognitionOverlay(mode: LabelCapture): LabelCaptureAdaptiveRecognitionOverlay?

    @ProxyFunction
    fun changeValidationFlowOverlayAddedToView(
        overlay: LabelCaptureValidationFlowOverlay,
        view: DataCaptureView,
        added: Boolean
    )
}
