// Stand-in for the text capture engine's deserializer side (not here): the deserializer object and the helper
// and listener callbacks through which it reaches the Kotlin layer.
package com.belritra.datacapture.text.internal.module.serialization

import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings
import com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.text.internal.module.capture.NativeTextCapture
import com.belritra.datacapture.text.internal.module.capture.NativeTextCaptureSettings
import com.belritra.datacapture.text.internal.module.ui.NativeTextCaptureOverlay

/**
 * An empty type with no members; the abstract helper below takes a capture context, modes,
 * settings, overlays and JSON values, and the abstract listener receives this deserializer in
 * started and finished callbacks for mode, settings and overlay.
 */
class NativeTextCaptureDeserializer

abstract class NativeTextCaptureDeserializerHelper {
    abstract fun createMode(context: NativeDataCaptureContext): NativeTextCapture
    abstract fun updateModeFromJson(mode: NativeTextCapture, json: NativeJsonValue)
    abstract fun applySettings(mode: NativeTextCapture, settings: NativeTextCaptureSettings)
    abstract fun createRecommendedCameraSettings(): NativeCameraSettings
    abstract fun createSettings(): NativeTextCaptureSettings
    abstract fun updateSettingsFromJson(settings: NativeTextCaptureSettings, json: NativeJsonValue)
    abstract fun createOverlay(mode: NativeTextCapture): NativeTextCaptureOverlay
    abstract fun updateOverlayFromJson(overlay: NativeTextCaptureOverlay, json: NativeJsonValue)
    abstract fun changeOverlayAddedToView(overlay: NativeTextCaptureOverlay, view: NativeDataCaptureView, added: Boolean)
}

abstract class NativeTextCaptureDeserializerListener {
    abstract fun onModeDeserializationStarted(deserializer: NativeTextCaptureDeserializer, mode: NativeTextCapture, json: NativeJsonValue)
    abstract fun onModeDeserializationFinished(deserializer: NativeTextCaptureDeserializer, mode: NativeTextCapture, json: NativeJsonValue)
    abstract fun onSettingsDeserializationStarted(deserializer: NativeTextCaptureDeserializer, settings: NativeTextCaptureSettings, json: NativeJsonValue)
    abstract fun onSettingsDeserializationFinished(deserializer: NativeTextCaptureDeserializer, settings: NativeTextCaptureSettings, json: NativeJsonValue)
    abstract fun onOverlayDeserializationStarted(deserializer: NativeTextCaptureDeserializer, overlay: NativeTextCaptureOverlay, json: NativeJsonValue)
    abstract fun onOverlayDeserializationFinished(deserializer: NativeTextCaptureDeserializer, overlay: NativeTextCaptureOverlay, json: NativeJsonValue)
}
