/*
 * Implements the settings proxy over one native receipt scanning settings object.
 */
package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

import com.belritra.datacapture.label.internal.module.ui.overlay.NativeReceiptScanningSettings
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class LabelCaptureAdaptiveRecognitionSettingsProxyAdapter(
    private val nativeSettings: NativeReceiptScanningSettings,
    internal val proxyCache: ProxyCache = globalProxyCache
) : LabelCaptureAdaptiveRecognitionSettingsProxy {

    override fun _impl() : NativeReceiptScanningSettings = nativeSettings

    /**
     * No Kotlin-side copy is kept: every read returns the native object's current value and every
     * write goes straight to it.
     */
    override var processingHintText: String
        get() = nativeSettings.processingHintText
        set(value) {
            nativeSettings.processingHintText = value
        }

}
