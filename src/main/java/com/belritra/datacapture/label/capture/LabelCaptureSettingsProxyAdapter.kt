/*
 * Implements the settings proxy by forwarding to the wrapped native settings object and turning
 * the native symbology settings it returns into SymbologySettings wrappers. The wrappers are kept
 * in a proxy cache, which is the global one unless another cache is passed in.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSettings
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

@Suppress("UNUSED")
internal class LabelCaptureSettingsProxyAdapter(
    private val _NativeLabelCaptureSettings: NativeLabelCaptureSettings,
    internal val proxyCache: ProxyCache = globalProxyCache
) : LabelCaptureSettingsProxy {

    override fun _impl() = _NativeLabelCaptureSettings

    override fun getSymbologySettings(symbology: Symbology): SymbologySettings {
        // The native lookup runs on every call. Only the creation of the wrapper is skipped when
        // the cache already holds one.
        val symbologySettings = _NativeLabelCaptureSettings.getSymbologySettings(symbology)
        // Reuse the cached proxy for this native object, or wrap it on first access
        return proxyCache.getOrPut(NativeSymbologySettings::class, null, symbologySettings) {
            SymbologySettings(symbologySettings)
        } as SymbologySettings
    }
}
