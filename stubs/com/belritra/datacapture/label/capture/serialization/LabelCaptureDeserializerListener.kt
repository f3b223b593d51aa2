// Stand-in for the capture SDK's LabelCaptureDeserializerListener: told when the deserializer starts and finishes
// each object it reads from JSON. Every method has an empty default.
package com.belritra.datacapture.label.capture.serialization

import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

interface LabelCaptureDeserializerListener {
    fun onModeDeserializationStarted(deserializer: LabelCaptureDeserializer, mode: LabelCapture, json: JsonValue) {}
    fun onModeDeserializationFinished(deserializer: LabelCaptureDeserializer, mode: LabelCapture, json: JsonValue) {}
    fun onSettingsDeserializationStarted(
        deserializer: LabelCaptureDeserializer, settings: LabelCaptureSettings, json: JsonValue
    ) {}
    fun onSettingsDeserializationFinished(
        deserializer: LabelCaptureDeserializer, settings: LabelCaptureSettings, json: JsonValue
    ) {}
    fun onBasicOverlayDeserializationStarted(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureBasicOverlay, json: JsonValue
    ) {}
    fun onBasicOverlayDeserializationFinished(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureBasicOverlay, json: JsonValue
    ) {}
    fun onAdvancedOverlayDeserializationStarted(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureAdvancedOverlay, json: JsonValue
    ) {}
    fun onAdvancedOverlayDeserializationFinished(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureAdvancedOverlay, json: JsonValue
    ) {}
    fun onValidationFlowOverlayDeserializationStarted(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureValidationFlowOverlay, json: JsonValue
    ) {}
    fun onValidationFlowOverlayDeserializationFinished(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureValidationFlowOverlay, json: JsonValue
    ) {}
    fun onAdaptiveRecognitionOverlayDeserializationStarted(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureAdaptiveRecognitionOverlay, json: JsonValue
    ) {}
    fun onAdaptiveRecognitionOverlayDeserializationFinished(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureAdaptiveRecognitionOverlay, json: JsonValue
    ) {}
}
