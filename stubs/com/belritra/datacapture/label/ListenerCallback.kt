// Stand-in for the capture SDK's forwarding listener of a LabelCaptureDeserializer: hands each deserialization event
// to the listener that the deserializer holds at that moment (none: dropped). It holds the deserializer weakly.
package com.belritra.datacapture.label

import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.capture.serialization.LabelCaptureDeserializer
import com.belritra.datacapture.label.capture.serialization.LabelCaptureDeserializerListener
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import java.lang.ref.WeakReference

class ListenerCallback(owner: LabelCaptureDeserializer) : LabelCaptureDeserializerListener {
    private val owner = WeakReference(owner)
    private val listener get() = owner.get()?.listener

    override fun onModeDeserializationStarted(deserializer: LabelCaptureDeserializer, mode: LabelCapture, json: JsonValue) {
        listener?.onModeDeserializationStarted(deserializer, mode, json)
    }

    override fun onModeDeserializationFinished(deserializer: LabelCaptureDeserializer, mode: LabelCapture, json: JsonValue) {
        listener?.onModeDeserializationFinished(deserializer, mode, json)
    }

    override fun onSettingsDeserializationStarted(
        deserializer: LabelCaptureDeserializer, settings: LabelCaptureSettings, json: JsonValue
    ) {
        listener?.onSettingsDeserializationStarted(deserializer, settings, json)
    }

    override fun onSettingsDeserializationFinished(
        deserializer: LabelCaptureDeserializer, settings: LabelCaptureSettings, json: JsonValue
    ) {
        listener?.onSettingsDeserializationFinished(deserializer, settings, json)
    }

    override fun onBasicOverlayDeserializationStarted(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureBasicOverlay, json: JsonValue
    ) {
        listener?.onBasicOverlayDeserializationStarted(deserializer, overlay, json)
    }

    override fun onBasicOverlayDeserializationFinished(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureBasicOverlay, json: JsonValue
    ) {
        listener?.onBasicOverlayDeserializationFinished(deserializer, overlay, json)
    }

    override fun onAdvancedOverlayDeserializationStarted(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureAdvancedOverlay, json: JsonValue
    ) {
        listener?.onAdvancedOverlayDeserializationStarted(deserializer, overlay, json)
    }

    override fun onAdvancedOverlayDeserializationFinished(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureAdvancedOverlay, json: JsonValue
    ) {
        listener?.onAdvancedOverlayDeserializationFinished(deserializer, overlay, json)
    }

    override fun onValidationFlowOverlayDeserializationStarted(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureValidationFlowOverlay, json: JsonValue
    ) {
        listener?.onValidationFlowOverlayDeserializationStarted(deserializer, overlay, json)
    }

    override fun onValidationFlowOverlayDeserializationFinished(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureValidationFlowOverlay, json: JsonValue
    ) {
        listener?.onValidationFlowOverlayDeserializationFinished(deserializer, overlay, json)
    }

    override fun onAdaptiveRecognitionOverlayDeserializationStarted(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureAdaptiveRecognitionOverlay, json: JsonValue
    ) {
        listener?.onAdaptiveRecognitionOverlayDeserializationStarted(deserializer, overlay, json)
    }

    override fun onAdaptiveRecognitionOverlayDeserializationFinished(
        deserializer: LabelCaptureDeserializer, overlay: LabelCaptureAdaptiveRecognitionOverlay, json: JsonValue
    ) {
        listener?.onAdaptiveRecognitionOverlayDeserializationFinished(deserializer, overlay, json)
    }
}
