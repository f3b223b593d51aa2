// Stand-in for the ID engine's deserializer (no engine here): it builds and updates IdCapture modes, settings and
// overlays from JSON through the helper that the Kotlin layer hands it, and tells its listener when each starts
// and finishes. It applies a mode's "settings" object (through the helper) and hands the mode's and the overlay's
// JSON to the helper; the engine's own settings keys are not read.
package com.belritra.datacapture.id.internal.module.serialization

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings
import com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay
import org.json.JSONObject

abstract class NativeIdCaptureDeserializerHelper {
    abstract fun createMode(context: NativeDataCaptureContext, settings: NativeIdCaptureSettings): NativeIdCapture
    abstract fun applySettings(mode: NativeIdCapture, settings: NativeIdCaptureSettings)
    abstract fun updateModeFromJson(mode: NativeIdCapture, json: NativeJsonValue)
    abstract fun createSettings(): NativeIdCaptureSettings
    abstract fun createRecommendedCameraSettings(): NativeCameraSettings
    abstract fun createOverlay(mode: NativeIdCapture): NativeIdCaptureOverlay
    abstract fun updateOverlayFromJson(overlay: NativeIdCaptureOverlay, json: NativeJsonValue)
    abstract fun changeOverlayAddedToView(overlay: NativeIdCaptureOverlay, view: NativeDataCaptureView, added: Boolean)
}

abstract class NativeIdCaptureDeserializerListener {
    abstract fun onModeDeserializationStarted(deserializer: NativeIdCaptureDeserializer, mode: NativeIdCapture, json: NativeJsonValue)
    abstract fun onModeDeserializationFinished(deserializer: NativeIdCaptureDeserializer, mode: NativeIdCapture, json: NativeJsonValue)
    abstract fun onSettingsDeserializationStarted(deserializer: NativeIdCaptureDeserializer, settings: NativeIdCaptureSettings, json: NativeJsonValue)
    abstract fun onSettingsDeserializationFinished(deserializer: NativeIdCaptureDeserializer, settings: NativeIdCaptureSettings, json: NativeJsonValue)
    abstract fun onOverlayDeserializationStarted(deserializer: NativeIdCaptureDeserializer, overlay: NativeIdCaptureOverlay, json: NativeJsonValue)
    abstract fun onOverlayDeserializationFinished(deserializer: NativeIdCaptureDeserializer, overlay: NativeIdCaptureOverlay, json: NativeJsonValue)
}

class NativeIdCaptureDeserializer private constructor(private val helper: NativeIdCaptureDeserializerHelper) {
    private var listener: NativeIdCaptureDeserializerListener? = null
    private val modeDeserializer = NativeDataCaptureModeDeserializer()

    fun setListener(listener: NativeIdCaptureDeserializerListener?) {
        this.listener = listener
    }

    fun asDataCaptureModeDeserializer() = modeDeserializer

    fun getWarnings() = ArrayList<String>()

    fun idCaptureFromJson(context: NativeDataCaptureContext, json: NativeJsonValue): NativeIdCapture =
        modeFromJson(helper.createMode(context, settingsOf(json) ?: helper.createSettings()), json, false)

    fun updateIdCaptureFromJson(mode: NativeIdCapture, json: NativeJsonValue) = modeFromJson(mode, json, true)

    fun settingsFromJson(json: NativeJsonValue) = updateSettingsFromJson(helper.createSettings(), json)

    fun updateSettingsFromJson(settings: NativeIdCaptureSettings, json: NativeJsonValue): NativeIdCaptureSettings {
        listener?.onSettingsDeserializationStarted(this, settings, json)
        listener?.onSettingsDeserializationFinished(this, settings, json)
        return settings
    }

    fun idCaptureOverlayFromJson(mode: NativeIdCapture, json: NativeJsonValue) =
        updateIdCaptureOverlayFromJson(helper.createOverlay(mode), json)

    fun updateIdCaptureOverlayFromJson(overlay: NativeIdCaptureOverlay, json: NativeJsonValue): NativeIdCaptureOverlay {
        listener?.onOverlayDeserializationStarted(this, overlay, json)
        helper.updateOverlayFromJson(overlay, json)
        listener?.onOverlayDeserializationFinished(this, overlay, json)
        return overlay
    }

    private fun settingsOf(json: NativeJsonValue) = JSONObject(json.toString()).optJSONObject("settings")
        ?.let { settingsFromJson(NativeJsonValue.fromString(it.toString())) }

    private fun modeFromJson(mode: NativeIdCapture, json: NativeJsonValue, applySettings: Boolean): NativeIdCapture {
        listener?.onModeDeserializationStarted(this, mode, json)
        if (applySettings) settingsOf(json)?.let { helper.applySettings(mode, it) }
        helper.updateModeFromJson(mode, json)
        listener?.onModeDeserializationFinished(this, mode, json)
        return mode
    }

    companion object {
        @JvmStatic
        fun create(helper: NativeIdCaptureDeserializerHelper) = NativeIdCaptureDeserializer(helper)
    }
}
