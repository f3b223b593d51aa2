// Stand-in for the ID SDK's generated deserializer proxy layer: the proxy interface of IdCaptureDeserializer, its
// listener interface, the reversed adapters through which the engine deserializer calls the Kotlin helper and
// listener (engine objects swapped for their Kotlin wrappers through the proxy cache), and IdCaptureFeedback's
// reading from JSON (the keys that IdCaptureFeedback.toJson writes).
package com.belritra.datacapture.id.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings
import com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.common.feedback.FeedbackDeserializer
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureFeedback
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.id.internal.module.serialization.NativeIdCaptureDeserializer
import com.belritra.datacapture.id.internal.module.serialization.NativeIdCaptureDeserializerHelper
import com.belritra.datacapture.id.internal.module.serialization.NativeIdCaptureDeserializerListener
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay
import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache
import java.lang.ref.WeakReference

interface IdCaptureDeserializerProxy {
    val warnings: List<String>
    fun _impl(): NativeIdCaptureDeserializer?
    fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer?
    fun _modeFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): IdCapture
    fun updateModeFromJson(mode: IdCapture, jsonData: String): IdCapture
    fun _settingsFromJson(jsonData: String): IdCaptureSettings
    fun updateSettingsFromJson(settings: IdCaptureSettings, jsonData: String): IdCaptureSettings
    fun _overlayFromJson(mode: IdCapture, jsonData: String): IdCaptureOverlay
    fun updateOverlayFromJson(overlay: IdCaptureOverlay, jsonData: String): IdCaptureOverlay
}

interface IdCaptureDeserializerListener {
    fun onModeDeserializationStarted(deserializer: IdCaptureDeserializer, mode: IdCapture, json: JsonValue)
    fun onModeDeserializationFinished(deserializer: IdCaptureDeserializer, mode: IdCapture, json: JsonValue)
    fun onSettingsDeserializationStarted(deserializer: IdCaptureDeserializer, settings: IdCaptureSettings, json: JsonValue)
    fun onSettingsDeserializationFinished(deserializer: IdCaptureDeserializer, settings: IdCaptureSettings, json: JsonValue)
    fun onOverlayDeserializationStarted(deserializer: IdCaptureDeserializer, overlay: IdCaptureOverlay, json: JsonValue)
    fun onOverlayDeserializationFinished(deserializer: IdCaptureDeserializer, overlay: IdCaptureOverlay, json: JsonValue)
}

/** Starts from the default feedback; an "idCaptured" or "idRejected" object replaces that feedback. */
fun IdCaptureFeedback.Companion.fromJson(json: JsonValue): IdCaptureFeedback = defaultFeedback().apply {
    json.getByKeyAsObject("idCaptured", null)?.let { idCaptured = FeedbackDeserializer.fromJson(it) }
    json.getByKeyAsObject("idRejected", null)?.let { idRejected = FeedbackDeserializer.fromJson(it) }
}

/** The proxies of the engine objects that both reversed adapters hand on. */
private fun ProxyCache.json(json: NativeJsonValue) = getOrPut(NativeJsonValue::class, null, json) {
    CoreNativeTypeFactory.convert(json)
}

private fun ProxyCache.mode(mode: NativeIdCapture) = require<NativeIdCapture, IdCapture>(NativeIdCapture::class, null, mode)

private fun ProxyCache.settings(settings: NativeIdCaptureSettings) =
    require<NativeIdCaptureSettings, IdCaptureSettings>(NativeIdCaptureSettings::class, null, settings)

private fun ProxyCache.overlay(overlay: NativeIdCaptureOverlay) =
    require<NativeIdCaptureOverlay, IdCaptureOverlay>(NativeIdCaptureOverlay::class, null, overlay)

internal class IdCaptureDeserializerHelperReversedAdapter(
    private val helper: IdCaptureDeserializerHelper,
    private val proxyCache: ProxyCache = globalProxyCache,
) : NativeIdCaptureDeserializerHelper() {
    override fun createMode(context: NativeDataCaptureContext, settings: NativeIdCaptureSettings): NativeIdCapture {
        val ctx = proxyCache.getOrPut(NativeDataCaptureContext::class, null, context) { CoreNativeTypeFactory.convert(context) }
        val mode = helper.createMode(ctx, proxyCache.settings(settings))
        proxyCache.put(NativeIdCapture::class, null, mode._impl(), mode)
        return mode._impl()
    }

    override fun applySettings(mode: NativeIdCapture, settings: NativeIdCaptureSettings) =
        helper.applySettings(proxyCache.mode(mode), proxyCache.settings(settings))

    override fun updateModeFromJson(mode: NativeIdCapture, json: NativeJsonValue) =
        helper.updateModeFromJson(proxyCache.mode(mode), proxyCache.json(json))

    override fun createSettings(): NativeIdCaptureSettings {
        val settings = helper.createSettings()
        proxyCache.put(NativeIdCaptureSettings::class, null, settings._impl(), settings)
        return settings._impl()
    }

    override fun createRecommendedCameraSettings(): NativeCameraSettings =
        CoreNativeTypeFactory.convert(helper.createRecommendedCameraSettings())

    override fun createOverlay(mode: NativeIdCapture): NativeIdCaptureOverlay {
        val overlay = helper.createOverlay(proxyCache.mode(mode))
        proxyCache.put(NativeIdCaptureOverlay::class, null, overlay._impl(), overlay)
        return overlay._impl()
    }

    override fun updateOverlayFromJson(overlay: NativeIdCaptureOverlay, json: NativeJsonValue) =
        helper.updateOverlayFromJson(proxyCache.overlay(overlay), proxyCache.json(json))

    override fun changeOverlayAddedToView(overlay: NativeIdCaptureOverlay, view: NativeDataCaptureView, added: Boolean) =
        helper.changeOverlayAddedToView(
            proxyCache.overlay(overlay),
            proxyCache.require<NativeDataCaptureView, DataCaptureView>(NativeDataCaptureView::class, null, view),
            added,
        )
}

/** Events reach the listener only while the deserializer lives; it is held weakly. */
internal class IdCaptureDeserializerListenerReversedAdapter(
    private val listener: IdCaptureDeserializerListener,
    deserializer: IdCaptureDeserializer,
    private val proxyCache: ProxyCache = globalProxyCache,
) : NativeIdCaptureDeserializerListener() {
    private val deserializerRef = WeakReference(deserializer)

    override fun onModeDeserializationStarted(deserializer: NativeIdCaptureDeserializer, mode: NativeIdCapture, json: NativeJsonValue) {
        deserializerRef.get()?.let { listener.onModeDeserializationStarted(it, proxyCache.mode(mode), proxyCache.json(json)) }
    }

    override fun onModeDeserializationFinished(deserializer: NativeIdCaptureDeserializer, mode: NativeIdCapture, json: NativeJsonValue) {
        deserializerRef.get()?.let { listener.onModeDeserializationFinished(it, proxyCache.mode(mode), proxyCache.json(json)) }
    }

    override fun onSettingsDeserializationStarted(deserializer: NativeIdCaptureDeserializer, settings: NativeIdCaptureSettings, json: NativeJsonValue) {
        deserializerRef.get()?.let { listener.onSettingsDeserializationStarted(it, proxyCache.settings(settings), proxyCache.json(json)) }
    }

    override fun onSettingsDeserializationFinished(deserializer: NativeIdCaptureDeserializer, settings: NativeIdCaptureSettings, json: NativeJsonValue) {
        deserializerRef.get()?.let { listener.onSettingsDeserializationFinished(it, proxyCache.settings(settings), proxyCache.json(json)) }
    }

    override fun onOverlayDeserializationStarted(deserializer: NativeIdCaptureDeserializer, overlay: NativeIdCaptureOverlay, json: NativeJsonValue) {
        deserializerRef.get()?.let { listener.onOverlayDeserializationStarted(it, proxyCache.overlay(overlay), proxyCache.json(json)) }
    }

    override fun onOverlayDeserializationFinished(deserializer: NativeIdCaptureDeserializer, overlay: NativeIdCaptureOverlay, json: NativeJsonValue) {
        deserializerRef.get()?.let { listener.onOverlayDeserializationFinished(it, proxyCache.overlay(overlay), proxyCache.json(json)) }
    }
}
