/*
 * Builds ID capture modes, settings and overlays from JSON strings by handing the parsing to a
 * native deserializer, which calls back into a Kotlin helper to create and configure each object.
 * The helper is wrapped in a reversed adapter before being passed to the native side.
 * Deserialization progress events come back from the native side through a weakly held forwarding
 * listener to the optional public listener. Each public entry point runs the delegated call and
 * then clears the helper's per-run state.
 */
package com.belritra.datacapture.id.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper
import com.belritra.datacapture.core.capture.serialization.DataCaptureModeDeserializer
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureFeedback
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.internal.module.serialization.NativeIdCaptureDeserializer
import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay

import java.lang.ref.WeakReference

/**
 * The default impl wraps the given helper, so every native callback during parsing reaches that
 * helper; the _modeFromJson, _overlayFromJson and _settingsFromJson calls come from the delegated
 * proxy adapter over the same impl.
 */
class IdCaptureDeserializer(
    helper: IdCaptureDeserializerHelper,
    impl: NativeIdCaptureDeserializer =
        NativeIdCaptureDeserializer.create(IdCaptureDeserializerHelperReversedAdapter(helper)),
) : DataCaptureModeDeserializer,
    IdCaptureDeserializerProxy by IdCaptureDeserializerProxyAdapter(impl) {

    /**
     * Kept so the public wrappers can call clear on the same helper the native side was given.
     */
    val _helper: IdCaptureDeserializerHelper = helper

    init {
        // The native side holds only a ForwardingListener, so events go to whatever listener is
        // set when each event fires, not to the one set at construction.
        impl.setListener(IdCaptureDeserializerListenerReversedAdapter(ForwardingListener(this), this))
    }

    /**
     * Falls back to the built-in Helper, which in turn builds the default native impl.
     */
    constructor() : this(Helper())

    /**
     * While null, every deserialization event is silently dropped.
     */
    var listener: IdCaptureDeserializerListener? = null

    // Holds the deserializer weakly so the native listener does not keep it alive.
    private class ForwardingListener(owner: IdCaptureDeserializer) :
        IdCaptureDeserializerListener {

        /**
         * Once the deserializer is collected, get returns null and every callback below does
         * nothing.
         */
        private val owner = WeakReference(owner)

        override fun onModeDeserializationStarted(
            deserializer: IdCaptureDeserializer,
            mode: IdCapture,
            json: JsonValue
        ) {
            // Both safe calls are needed: the owner may be gone, or no listener may be set.
            owner.get()?.listener?.onModeDeserializationStarted(deserializer, mode, json)
        }

        override fun onModeDeserializationFinished(
            deserializer: IdCaptureDeserializer,
            mode: IdCapture,
            json: JsonValue
        ) {
            owner.get()?.listener?.onModeDeserializationFinished(deserializer, mode, json)
        }

        override fun onSettingsDeserializationStarted(
            deserializer: IdCaptureDeserializer,
            settings: IdCaptureSettings,
            json: JsonValue
        ) {
            owner.get()?.listener?.onSettingsDeserializationStarted(deserializer, settings, json)
        }

        override fun onSettingsDeserializationFinished(
            deserializer: IdCaptureDeserializer,
            settings: IdCaptureSettings,
            json: JsonValue
        ) {
            owner.get()?.listener?.onSettingsDeserializationFinished(deserializer, settings, json)
        }

        override fun onOverlayDeserializationStarted(
            deserializer: IdCaptureDeserializer,
            overlay: IdCaptureOverlay,
            json: JsonValue
        ) {
            owner.get()?.listener?.onOverlayDeserializationStarted(deserializer, overlay, json)
        }

        override fun onOverlayDeserializationFinished(
            deserializer: IdCaptureDeserializer,
            overlay: IdCaptureOverlay,
            json: JsonValue
        ) {
            owner.get()?.listener?.onOverlayDeserializationFinished(deserializer, overlay, json)
        }
    }

    /**
     * clear runs only after _modeFromJson returns; if it throws, also is skipped and the helper
     * keeps that run's objects.
     */
    fun modeFromJson(
        dataCaptureContext: DataCaptureContext,
        jsonData: String
    ): IdCapture = _modeFromJson(dataCaptureContext, jsonData).also { _helper.clear() }

    fun overlayFromJson(
        mode: IdCapture,
        jsonData: String
    ): IdCaptureOverlay = _overlayFromJson(mode, jsonData).also { _helper.clear() }

    fun settingsFromJson(jsonData: String): IdCaptureSettings =
        _settingsFromJson(jsonData).also { _helper.clear() }

    /**
     * Default helper: creates each object and records the latest instance of each kind until clear
     * is called.
     */
    class Helper : IdCaptureDeserializerHelper, DataCaptureDeserializerHelper {

        private var deserializedSettings: IdCaptureSettings? = null
        private var deserializedMode: IdCapture? = null
        private var deserializedOverlay: IdCaptureOverlay? = null

        /**
         * Resets all three recorded objects at once, so nothing from one parse carries into the
         * next.
         */
        override fun clear() {
            deserializedMode = null
            deserializedSettings = null
            deserializedOverlay = null
        }

        override fun createMode(
            context: DataCaptureContext,
            settings: IdCaptureSettings
        ): IdCapture {
            return IdCapture.forDataCaptureContext(context, settings).also {
                this.deserializedMode = it
            }
        }

        override fun applySettings(mode: IdCapture, settings: IdCaptureSettings) {
            mode.applySettings(settings)
        }

        override fun updateModeFromJson(mode: IdCapture, json: JsonValue) {
            // Feedback is replaced only when "feedback" holds an object; otherwise the mode keeps
            // its current feedback.
            json.getByKeyAsObject("feedback", null)?.let {
                mode.feedback = IdCaptureFeedback.fromJson(it)
            }
            // A missing key defaults to an empty string, which ifEmpty turns into null, so JSON
            // without an id, or with "", clears any earlier id, while "abc" sets "abc".
            mode.externalTransactionId =
                json.getByKeyAsString("externalTransactionId", "").ifEmpty { null }
        }

        override fun createSettings(): IdCaptureSettings {
            return IdCaptureSettings().also { this.deserializedSettings = it }
        }

        override fun createRecommendedCameraSettings(): CameraSettings =
            IdCapture.createRecommendedCameraSettings()

        override fun createOverlay(mode: IdCapture): IdCaptureOverlay {
            return IdCaptureOverlay.newInstance(mode, null).also { this.deserializedOverlay = it }
        }

        override fun updateOverlayFromJson(overlay: IdCaptureOverlay, json: JsonValue) {
        }

        override fun changeOverlayAddedToView(
            overlay: IdCaptureOverlay,
            view: DataCaptureView,
            added: Boolean
        ) {
            // The flag picks the direction: true adds the overlay to the view, false removes it.
            if (added) view.addOverlay(overlay) else view.removeOverlay(overlay)
        }
    }
}
