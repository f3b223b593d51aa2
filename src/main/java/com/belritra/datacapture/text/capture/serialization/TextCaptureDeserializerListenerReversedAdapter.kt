/*
 * Relays native text-capture deserialization events to a TextCaptureDeserializerListener in terms
 * of the public types. Each of the six callbacks follows the same path. It first checks that the
 * owning TextCaptureDeserializer is still alive, then maps the native deserializer, object and
 * JSON to their public forms through proxyCache, and finally calls the listener method of the same
 * name. The mode, settings and overlay are only looked up, never created, so they must already be
 * paired in the cache, for example by the create methods of the helper adapter.
 */
package com.belritra.datacapture.text.capture.serialization

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.text.capture.TextCapture
import com.belritra.datacapture.text.capture.TextCaptureSettings
import com.belritra.datacapture.text.internal.module.capture.NativeTextCapture
import com.belritra.datacapture.text.internal.module.capture.NativeTextCaptureSettings
import com.belritra.datacapture.text.internal.module.serialization.NativeTextCaptureDeserializer
import com.belritra.datacapture.text.internal.module.serialization.NativeTextCaptureDeserializerListener
import com.belritra.datacapture.text.internal.module.ui.NativeTextCaptureOverlay
import com.belritra.datacapture.text.ui.TextCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

import java.lang.ref.WeakReference

/**
 * The listener is held strongly, while the deserializer is reachable only through the weak
 * reference below; proxyCache defaults to globalProxyCache.
 */
internal class TextCaptureDeserializerListenerReversedAdapter(
    private val _TextCaptureDeserializerListener: TextCaptureDeserializerListener,
    _TextCaptureDeserializer: TextCaptureDeserializer,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeTextCaptureDeserializerListener() {

    // Held weakly so the adapter does not keep the deserializer alive.
    private val deserializerRef: WeakReference<TextCaptureDeserializer> =
        WeakReference(_TextCaptureDeserializer)

    override fun onModeDeserializationStarted(
        deserializer: NativeTextCaptureDeserializer,
        mode: NativeTextCapture,
        json: NativeJsonValue
    ) {
        // If the deserializer has been collected, the event is dropped: the listener is not called
        // and nothing is cached.
        val owner = deserializerRef.get() ?: return
        // On the first event for a given native deserializer, the still-alive owner is registered
        // as its public form; whenever an entry already exists, that cached entry is used instead
        // of owner.
        val d = proxyCache.getOrPut(NativeTextCaptureDeserializer::class, null, deserializer) { owner }
        // The mode must have been registered before deserialization reaches it, since this
        // callback can only look it up.
        val m = proxyCache.require<NativeTextCapture, TextCapture>(NativeTextCapture::class, null, mode)
        // JSON is converted the first time it is seen and cached per native instance, so if the
        // same JSON instance reaches the started and finished events, both get the same public
        // value.
        val j = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            CoreNativeTypeFactory.convert(json)
        }
        _TextCaptureDeserializerListener.onModeDeserializationStarted(d, m, j)
    }

    override fun onModeDeserializationFinished(
        deserializer: NativeTextCaptureDeserializer,
        mode: NativeTextCapture,
        json: NativeJsonValue
    ) {
        // Same guard as in onModeDeserializationStarted; if the deserializer is collected between
        // the two events, a finished event can be dropped even though its started event was
        // delivered.
        val owner = deserializerRef.get() ?: return
        val d = proxyCache.getOrPut(NativeTextCaptureDeserializer::class, null, deserializer) { owner }
        val m = proxyCache.require<NativeTextCapture, TextCapture>(NativeTextCapture::class, null, mode)
        val j = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            CoreNativeTypeFactory.convert(json)
        }
        _TextCaptureDeserializerListener.onModeDeserializationFinished(d, m, j)
    }

    override fun onSettingsDeserializationStarted(
        deserializer: NativeTextCaptureDeserializer,
        settings: NativeTextCaptureSettings,
        json: NativeJsonValue
    ) {
        val owner = deserializerRef.get() ?: return
        val d = proxyCache.getOrPut(NativeTextCaptureDeserializer::class, null, deserializer) { owner }
        // Settings are looked up rather than created, so they must come from a registered pairing
        // such as the one createSettings makes.
        val s = proxyCache.require<NativeTextCaptureSettings, TextCaptureSettings>(
            NativeTextCaptureSettings::class, null, settings
        )
        val j = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            CoreNativeTypeFactory.convert(json)
        }
        _TextCaptureDeserializerListener.onSettingsDeserializationStarted(d, s, j)
    }

    override fun onSettingsDeserializationFinished(
        deserializer: NativeTextCaptureDeserializer,
        settings: NativeTextCaptureSettings,
        json: NativeJsonValue
    ) {
        val owner = deserializerRef.get() ?: return
        val d = proxyCache.getOrPut(NativeTextCaptureDeserializer::class, null, deserializer) { owner }
        val s = proxyCache.require<NativeTextCaptureSettings, TextCaptureSettings>(
            NativeTextCaptureSettings::class, null, settings
        )
        val j = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            CoreNativeTypeFactory.convert(json)
        }
        _TextCaptureDeserializerListener.onSettingsDeserializationFinished(d, s, j)
    }

    override fun onOverlayDeserializationStarted(
        deserializer: NativeTextCaptureDeserializer,
        overlay: NativeTextCaptureOverlay,
        json: NativeJsonValue
    ) {
        // Overlay events use the same guard and mapping order as the others.
        val owner = deserializerRef.get() ?: return
        val d = proxyCache.getOrPut(NativeTextCaptureDeserializer::class, null, deserializer) { owner }
        // The overlay needs a registered TextCaptureOverlay, such as the one that createOverlay
        // pairs.
        val o = proxyCache.require<NativeTextCaptureOverlay, TextCaptureOverlay>(
            NativeTextCaptureOverlay::class, null, overlay
        )
        val j = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            CoreNativeTypeFactory.convert(json)
        }
        _TextCaptureDeserializerListener.onOverlayDeserializationStarted(d, o, j)
    }

    override fun onOverlayDeserializationFinished(
        deserializer: NativeTextCaptureDeserializer,
        overlay: NativeTextCaptureOverlay,
        json: NativeJsonValue
    ) {
        val owner = deserializerRef.get() ?: return
        val d = proxyCache.getOrPut(NativeTextCaptureDeserializer::class, null, deserializer) { owner }
        val o = proxyCache.require<NativeTextCaptureOverlay, TextCaptureOverlay>(
            NativeTextCaptureOverlay::class, null, overlay
        )
        val j = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            CoreNativeTypeFactory.convert(json)
        }
        // Arguments reach the listener in the same order as in the native callback: deserializer,
        // overlay, JSON.
        _TextCaptureDeserializerListener.onOverlayDeserializationFinished(d, o, j)
    }
}
