// Stand-in for the capture SDK's own LabelCaptureDeserializer helper: creates the label objects that the
// deserializer's engine asks for (modes, settings, overlays), reads the mode's feedback from JSON, and adds or removes
// overlays on a view. It holds the objects made during one deserializer call until that call's hook releases them.
// The validation flow and adaptive recognition overlays need an Android context, which this helper has not: it
// creates none (the helper interface lets it answer null).
package com.belritra.datacapture.label

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.capture.serialization.LabelCaptureDeserializer
import com.belritra.datacapture.label.capture.serialization.LabelCaptureDeserializerHelper
import com.belritra.datacapture.label.capture.serialization.LabelCaptureFeedbackDeserializer
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import java.lang.ref.WeakReference

class LabelCaptureDeserializerHelperImpl : LabelCaptureDeserializerHelper {
    var deserializerReference: WeakReference<LabelCaptureDeserializer>? = null

    private val created = ArrayList<Any>()

    private fun <T : Any> keep(value: T): T = value.also { created.add(it) }

    override fun createSettings(defaultSettings: String) = keep(LabelCaptureSettings.loadFromString(defaultSettings))

    override fun updateSettingsFromJson(settings: LabelCaptureSettings, json: JsonValue) {}

    override fun createMode(dataCaptureContext: DataCaptureContext, defaultSettings: String) =
        keep(LabelCapture.forDataCaptureContext(dataCaptureContext, LabelCaptureSettings.loadFromString(defaultSettings)))

    override fun updateModeFromJson(mode: LabelCapture, json: JsonValue) {
        json.getByKeyAsObject("feedback", null)?.let { mode.feedback = LabelCaptureFeedbackDeserializer.fromJson(it) }
    }

    override fun applySettings(mode: LabelCapture, settings: LabelCaptureSettings) = mode.applySettings(settings)

    override fun createRecommendedCameraSettings() = LabelCapture.createRecommendedCameraSettings()

    override fun createBasicOverlay(mode: LabelCapture) = keep(LabelCaptureBasicOverlay.newInstance(mode, null))

    override fun updateBasicOverlayFromJson(overlay: LabelCaptureBasicOverlay, json: JsonValue) {}

    override fun changeBasicOverlayAddedToView(overlay: LabelCaptureBasicOverlay, view: DataCaptureView, added: Boolean) =
        changeAdded(overlay, view, added)

    override fun createAdvancedOverlay(mode: LabelCapture) = keep(LabelCaptureAdvancedOverlay.newInstance(mode, null))

    override fun updateAdvancedOverlayFromJson(overlay: LabelCaptureAdvancedOverlay, json: JsonValue) {}

    override fun changeAdvancedOverlayAddedToView(
        overlay: LabelCaptureAdvancedOverlay, view: DataCaptureView, added: Boolean
    ) = changeAdded(overlay, view, added)

    override fun createValidationFlowOverlay(mode: LabelCapture): LabelCaptureValidationFlowOverlay? = null

    override fun updateValidationFlowOverlayFromJson(overlay: LabelCaptureValidationFlowOverlay, json: JsonValue) {}

    override fun createAdaptiveRecognitionOverlay(mode: LabelCapture): LabelCaptureAdaptiveRecognitionOverlay? = null

    override fun changeValidationFlowOverlayAddedToView(
        overlay: LabelCaptureValidationFlowOverlay, view: DataCaptureView, added: Boolean
    ) = changeAdded(overlay, view, added)

    private fun changeAdded(overlay: DataCaptureOverlay, view: DataCaptureView, added: Boolean) {
        if (added) view.addOverlay(overlay) else view.removeOverlay(overlay)
    }

    // The hooks run on a deserializer call's result: the objects made during the call are released.
    fun modeFromJson(mode: LabelCapture) = created.clear()
    fun settingsFromJson(settings: LabelCaptureSettings) = created.clear()
    fun advancedOverlayFromJson(overlay: LabelCaptureAdvancedOverlay) = created.clear()
    fun basicOverlayFromJson(overlay: LabelCaptureBasicOverlay) = created.clear()
    fun validationFlowOverlayFromJson(overlay: LabelCaptureValidationFlowOverlay) = created.clear()
    fun adaptiveRecognitionOverlayFromJson(overlay: LabelCaptureAdaptiveRecognitionOverlay) = created.clear()
}
