// Stand-in for the text SDK's TextCaptureDeserializer (its engine deserializer is not here) and the helper and
// listener interfaces that its engine side calls back through the reversed adapters. It applies JSON itself:
// a mode's "enabled" and "settings"; the settings' "regex", "duplicateFilter" (ms) and "properties" (each set
// through TextCaptureSettings.setProperty).
package com.belritra.datacapture.text.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.time.TimeInterval
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.text.capture.TextCapture
import com.belritra.datacapture.text.capture.TextCaptureSettings
import com.belritra.datacapture.text.ui.TextCaptureOverlay
import org.json.JSONObject

class TextCaptureDeserializer {
    fun modeFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): TextCapture {
        val json = JSONObject(jsonData)
        val settings = TextCaptureSettings.fromJson(json.optJSONObject("settings")?.toString() ?: "{}")
        return TextCapture.forDataCaptureContext(dataCaptureContext, settings).also {
            if (json.has("enabled")) it.isEnabled = json.getBoolean("enabled")
        }
    }

    fun updateModeFromJson(mode: TextCapture, jsonData: String) {
        val json = JSONObject(jsonData)
        json.optJSONObject("settings")?.let { mode.applySettings(TextCaptureSettings.fromJson(it.toString())) }
        if (json.has("enabled")) mode.isEnabled = json.getBoolean("enabled")
    }

    fun updateSettingsFromJson(settings: TextCaptureSettings, jsonData: String) {
        val json = JSONObject(jsonData)
        if (json.has("regex")) settings._impl().regex = json.getString("regex")
        if (json.has("duplicateFilter")) settings.duplicateFilter = TimeInterval.millis(json.getLong("duplicateFilter"))
        json.optJSONObject("properties")?.let { properties ->
            properties.keys().forEach { settings.setProperty(it, properties.get(it)) }
        }
    }
}

interface TextCaptureDeserializerHelper {
    fun createMode(context: DataCaptureContext): TextCapture
    fun updateModeFromJson(mode: TextCapture, json: JsonValue)
    fun applySettings(mode: TextCapture, settings: TextCaptureSettings)
    fun createRecommendedCameraSettings(): CameraSettings
    fun createSettings(): TextCaptureSettings
    fun updateSettingsFromJson(settings: TextCaptureSettings, json: JsonValue)
    fun createOverlay(mode: TextCapture): TextCaptureOverlay
    fun updateOverlayFromJson(overlay: TextCaptureOverlay, json: JsonValue)
    fun changeOverlayAddedToView(overlay: TextCaptureOverlay, view: DataCaptureView, added: Boolean)
}

interface TextCaptureDeserializerListener {
    fun onModeDeserializationStarted(deserializer: TextCaptureDeserializer, mode: TextCapture, json: JsonValue)
    fun onModeDeserializationFinished(deserializer: TextCaptureDeserializer, mode: TextCapture, json: JsonValue)
    fun onSettingsDeserializationStarted(deserializer: TextCaptureDeserializer, settings: TextCaptureSettings, json: JsonValue)
    fun onSettingsDeserializationFinished(deserializer: TextCaptureDeserializer, settings: TextCaptureSettings, json: JsonValue)
    fun onOverlayDeserializationStarted(deserializer: TextCaptureDeserializer, overlay: TextCaptureOverlay, json: JsonValue)
    fun onOverlayDeserializationFinished(deserializer: TextCaptureDeserializer, overlay: TextCaptureOverlay, json: JsonValue)
}
