/*
 * Bridges calls that arrive through the native deserializer-helper interface to a
 * TextCaptureDeserializerHelper that works with the public types. Each incoming native object is
 * swapped for its public counterpart through proxyCache. JSON values and contexts are converted
 * the first time they are seen and then reused, while modes, settings, overlays and views must
 * already be registered. The create methods build a public object, record the native/public
 * pairing in both directions, and return the native side, so later update, apply and overlay calls
 * for that object can find it. A mode therefore has to come from createMode before its update,
 * settings or overlay calls pass through here.
 */
package com.belritra.datacapture.text.capture.serialization

import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings
import com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.text.capture.TextCapture
import com.belritra.datacapture.text.capture.TextCaptureSettings
import com.belritra.datacapture.text.internal.module.capture.NativeTextCapture
import com.belritra.datacapture.text.internal.module.capture.NativeTextCaptureSettings
import com.belritra.datacapture.text.internal.module.serialization.NativeTextCaptureDeserializerHelper
import com.belritra.datacapture.text.internal.module.ui.NativeTextCaptureOverlay
import com.belritra.datacapture.text.ui.TextCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * Wraps a helper written against the public types; proxyCache defaults to globalProxyCache, so
 * pairings registered here are shared with any other code using that cache.
 */
internal class TextCaptureDeserializerHelperReversedAdapter(
    private val _TextCaptureDeserializerHelper: TextCaptureDeserializerHelper,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeTextCaptureDeserializerHelper() {

    override fun createMode(context: NativeDataCaptureContext): NativeTextCapture {
        // The native context is converted only once; later calls with the same native context
        // instance reuse the cached public wrapper instead of converting again.
        val ctx = proxyCache.getOrPut(NativeDataCaptureContext::class, null, context) {
            CoreNativeTypeFactory.convert(context)
        }
        val mode = _TextCaptureDeserializerHelper.createMode(ctx)
        // Register the mapping in both directions so either side can be looked up later.
        proxyCache.put(TextCapture::class, null, mode, mode._impl())
        val nativeMode = mode._impl()
        proxyCache.put(NativeTextCapture::class, null, nativeMode, mode)
        // Callers receive only the native object, and its public twin stays reachable through the
        // cache entries put above.
        return nativeMode
    }

    override fun updateModeFromJson(mode: NativeTextCapture, json: NativeJsonValue) {
        // Looks up the public mode paired in createMode; a native mode that was neither created
        // through this adapter nor registered elsewhere has no entry to find.
        val m = proxyCache.require<NativeTextCapture, TextCapture>(NativeTextCapture::class, null, mode)
        val j = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            CoreNativeTypeFactory.convert(json)
        }
        _TextCaptureDeserializerHelper.updateModeFromJson(m, j)
    }

    override fun applySettings(mode: NativeTextCapture, settings: NativeTextCaptureSettings) {
        val m = proxyCache.require<NativeTextCapture, TextCapture>(NativeTextCapture::class, null, mode)
        // Settings are looked up the same way as the mode, so both must be registered first, the
        // settings typically through createSettings.
        val s = proxyCache.require<NativeTextCaptureSettings, TextCaptureSettings>(
            NativeTextCaptureSettings::class, null, settings
        )
        _TextCaptureDeserializerHelper.applySettings(m, s)
    }

    override fun createRecommendedCameraSettings(): NativeCameraSettings {
        val settings = _TextCaptureDeserializerHelper.createRecommendedCameraSettings()
        // Unlike the other create methods, this result is converted directly and nothing is put in
        // the cache, so no pairing is recorded for later lookup.
        return CoreNativeTypeFactory.convert(settings)
    }

    override fun createSettings(): NativeTextCaptureSettings {
        val settings = _TextCaptureDeserializerHelper.createSettings()
        // Follows the same pattern as createMode, so applySettings and updateSettingsFromJson can
        // resolve the returned native settings.
        proxyCache.put(TextCaptureSettings::class, null, settings, settings._impl())
        val nativeSettings = settings._impl()
        proxyCache.put(NativeTextCaptureSettings::class, null, nativeSettings, settings)
        return nativeSettings
    }

    override fun updateSettingsFromJson(
        settings: NativeTextCaptureSettings,
        json: NativeJsonValue
    ) {
        val s = proxyCache.require<NativeTextCaptureSettings, TextCaptureSettings>(
            NativeTextCaptureSettings::class, null, settings
        )
        val j = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            CoreNativeTypeFactory.convert(json)
        }
        _TextCaptureDeserializerHelper.updateSettingsFromJson(s, j)
    }

    override fun createOverlay(mode: NativeTextCapture): NativeTextCaptureOverlay {
        val m = proxyCache.require<NativeTextCapture, TextCapture>(NativeTextCapture::class, null, mode)
        // The overlay is built for the already registered public mode and then paired in both
        // directions, like the mode and the settings.
        val overlay = _TextCaptureDeserializerHelper.createOverlay(m)
        proxyCache.put(TextCaptureOverlay::class, null, overlay, overlay._impl())
        val nativeOverlay = overlay._impl()
        proxyCache.put(NativeTextCaptureOverlay::class, null, nativeOverlay, overlay)
        return nativeOverlay
    }

    override fun updateOverlayFromJson(
        overlay: NativeTextCaptureOverlay,
        json: NativeJsonValue
    ) {
        val o = proxyCache.require<NativeTextCaptureOverlay, TextCaptureOverlay>(
            NativeTextCaptureOverlay::class, null, overlay
        )
        val j = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            CoreNativeTypeFactory.convert(json)
        }
        _TextCaptureDeserializerHelper.updateOverlayFromJson(o, j)
    }

    override fun changeOverlayAddedToView(
        overlay: NativeTextCaptureOverlay,
        view: NativeDataCaptureView,
        added: Boolean
    ) {
        val o = proxyCache.require<NativeTextCaptureOverlay, TextCaptureOverlay>(
            NativeTextCaptureOverlay::class, null, overlay
        )
        // The view must already have a registered public DataCaptureView, because this adapter
        // never registers views itself.
        val v = proxyCache.require<NativeDataCaptureView, DataCaptureView>(
            NativeDataCaptureView::class, null, view
        )
        // The added flag is passed through unchanged, and its handling is left to the wrapped
        // helper.
        _TextCaptureDeserializerHelper.changeOverlayAddedToView(o, v, added)
    }
}
