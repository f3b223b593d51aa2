/*
 * Implements the overlay proxy by holding one native adaptive recognition overlay and returning
 * it, or its generic overlay form, on request.
 */
package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeAdaptiveRecognitionOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class LabelCaptureAdaptiveRecognitionOverlayProxyAdapter(
    private val nativeOverlay: NativeAdaptiveRecognitionOverlay,
    internal val proxyCache: ProxyCache = globalProxyCache
) : LabelCaptureAdaptiveRecognitionOverlayProxy {

    /**
     * Converted once at construction, so every _dataCaptureOverlayImpl call returns this same
     * object.
     */
    private val nativeDataCaptureOverlay: NativeDataCaptureOverlay = nativeOverlay.asDataCaptureOverlay()

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = nativeDataCaptureOverlay

    override fun _impl(): NativeAdaptiveRecognitionOverlay = nativeOverlay
}
