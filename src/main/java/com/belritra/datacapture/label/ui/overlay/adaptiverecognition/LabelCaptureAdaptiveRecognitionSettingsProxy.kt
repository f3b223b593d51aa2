/*
 * Describes the native-backed surface of the adaptive recognition settings: the native settings
 * handle and processingHintText, whose getter and setter the annotations bind to the native
 * property of that name.
 */
package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

import com.belritra.datacapture.label.internal.module.ui.overlay.NativeReceiptScanningSettings
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeReceiptScanningSettings::class)
internal interface LabelCaptureAdaptiveRecognitionSettingsProxy {

    @NativeImpl
    fun _impl() : NativeReceiptScanningSettings

    @get:ProxyFunction(property = "processingHintText")
    @set:ProxyFunction(property = "processingHintText")
    var processingHintText: String

}
