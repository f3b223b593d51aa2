/*
 * Defines the contract that LabelCaptureSettingsProxyAdapter fulfils: one accessor hands back the
 * wrapped native settings, and one function looks up per-symbology settings.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSettings
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeLabelCaptureSettings::class)
internal interface LabelCaptureSettingsProxy {
    @NativeImpl
    fun _impl(): NativeLabelCaptureSettings

    /**
     * The adapter answers this by asking the native settings and wrapping the native result in a
     * SymbologySettings.
     */
    @ProxyFunction
    fun getSymbologySettings(symbology: Symbology): SymbologySettings
}
