/*
 * Turns JSON strings into IdCapture modes, settings and overlays by delegating to a native
 * ID-capture deserializer and handing back the matching Kotlin wrappers. Each conversion follows
 * the same path: unwrap any wrapper argument with _impl(), register that native handle with its
 * wrapper in proxyCache, convert the JSON with CoreNativeTypeFactory, call the matching native
 * method, then fetch the wrapper for the native result with proxyCache.require and cast it. The
 * only shared state is proxyCache and the native deserializer. The methods need no particular call
 * order.
 */
package com.belritra.datacapture.id.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.id.internal.module.serialization.NativeIdCaptureDeserializer
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay
import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

/**
 * proxyCache can be swapped for a cache other than the one getGlobalProxyCache returns, and every
 * method reads and writes that single instance.
 */
internal class IdCaptureDeserializerProxyAdapter(
    private val _NativeIdCaptureDeserializer: NativeIdCaptureDeserializer,
    internal val proxyCache: ProxyCache = getGlobalProxyCache(),
) : IdCaptureDeserializerProxy {

    /**
     * Derived once at construction and then returned unchanged by _modeDeserializerImpl, so both
     * views come from the same native deserializer.
     */
    private val modeDeserializerImpl: NativeDataCaptureModeDeserializer =
        _NativeIdCaptureDeserializer.asDataCaptureModeDeserializer()

    /**
     * Not stored: each read asks the native deserializer again, so this adapter keeps no copy of
     * the list.
     */
    override val warnings: List<String>
        get() = _NativeIdCaptureDeserializer.getWarnings()

    override fun _impl(): NativeIdCaptureDeserializer? {
        return _NativeIdCaptureDeserializer
    }

    override fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer? {
        return modeDeserializerImpl
    }

    override fun _modeFromJson(
        dataCaptureContext: DataCaptureContext,
        jsonData: String,
    ): IdCapture {
        // The context's native handle is registered with its wrapper before the native call, so
        // any lookup of that handle through proxyCache resolves to this same DataCaptureContext.
        val _dataCaptureContext = dataCaptureContext._impl().also {
            proxyCache.put(
                NativeDataCaptureContext::class,
                null,
                it,
                dataCaptureContext,
            )
        }
        val _jsonData = CoreNativeTypeFactory.convert(jsonData)
        val _result = _NativeIdCaptureDeserializer.idCaptureFromJson(
            _dataCaptureContext,
            _jsonData,
        )
        // The native result is not wrapped here but resolved through proxyCache.require, and the
        // cast throws ClassCastException if the cached object is not an IdCapture.
        val _proxy = proxyCache.require(
            NativeIdCapture::class,
            null,
            _result,
        )
        return (_proxy as IdCapture)
    }

    override fun updateModeFromJson(
        mode: IdCapture,
        jsonData: String,
    ): IdCapture {
        // Registering the passed mode first means that if the native update returns the handle it
        // was given, require below resolves to this same wrapper.
        val _mode = mode._impl().also {
            proxyCache.put(
                NativeIdCapture::class,
                null,
                it,
                mode,
            )
        }
        val _jsonData = CoreNativeTypeFactory.convert(jsonData)
        val _result = _NativeIdCaptureDeserializer.updateIdCaptureFromJson(
            _mode,
            _jsonData,
        )
        val _proxy = proxyCache.require(
            NativeIdCapture::class,
            null,
            _result,
        )
        return (_proxy as IdCapture)
    }

    /**
     * No wrapper is passed in here, unlike in the other conversions, so nothing is registered
     * before the native call and the result's wrapper must come from proxyCache.require alone.
     */
    override fun _settingsFromJson(
        jsonData: String,
    ): IdCaptureSettings {
        val _jsonData = CoreNativeTypeFactory.convert(jsonData)
        val _result = _NativeIdCaptureDeserializer.settingsFromJson(
            _jsonData,
        )
        val _proxy = proxyCache.require(
            NativeIdCaptureSettings::class,
            null,
            _result,
        )
        return (_proxy as IdCaptureSettings)
    }

    override fun updateSettingsFromJson(
        settings: IdCaptureSettings,
        jsonData: String,
    ): IdCaptureSettings {
        val _settings = settings._impl().also {
            proxyCache.put(
                NativeIdCaptureSettings::class,
                null,
                it,
                settings,
            )
        }
        val _jsonData = CoreNativeTypeFactory.convert(jsonData)
        val _result = _NativeIdCaptureDeserializer.updateSettingsFromJson(
            _settings,
            _jsonData,
        )
        val _proxy = proxyCache.require(
            NativeIdCaptureSettings::class,
            null,
            _result,
        )
        return (_proxy as IdCaptureSettings)
    }

    /**
     * The overlay is built for the given mode, so the mode's native handle is the one that gets
     * registered and passed, not an overlay's.
     */
    override fun _overlayFromJson(
        mode: IdCapture,
        jsonData: String,
    ): IdCaptureOverlay {
        val _mode = mode._impl().also {
            proxyCache.put(
                NativeIdCapture::class,
                null,
                it,
                mode,
            )
        }
        val _jsonData = CoreNativeTypeFactory.convert(jsonData)
        val _result = _NativeIdCaptureDeserializer.idCaptureOverlayFromJson(
            _mode,
            _jsonData,
        )
        val _proxy = proxyCache.require(
            NativeIdCaptureOverlay::class,
            null,
            _result,
        )
        return (_proxy as IdCaptureOverlay)
    }

    override fun updateOverlayFromJson(
        overlay: IdCaptureOverlay,
        jsonData: String,
    ): IdCaptureOverlay {
        // This follows the same put, convert, call and require sequence as updateModeFromJson,
        // keyed on NativeIdCaptureOverlay.
        val _overlay = overlay._impl().also {
            proxyCache.put(
                NativeIdCaptureOverlay::class,
                null,
                it,
                overlay,
            )
        }
        val _jsonData = CoreNativeTypeFactory.convert(jsonData)
        val _result = _NativeIdCaptureDeserializer.updateIdCaptureOverlayFromJson(
            _overlay,
            _jsonData,
        )
        val _proxy = proxyCache.require(
            NativeIdCaptureOverlay::class,
            null,
            _result,
        )
        return (_proxy as IdCaptureOverlay)
    }
}
