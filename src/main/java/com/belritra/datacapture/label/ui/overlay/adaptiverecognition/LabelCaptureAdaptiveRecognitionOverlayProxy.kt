/*
 * Declares the native handles the adaptive recognition overlay exposes: the generic overlay object
 * and the NativeAdaptiveRecognitionOverlay itself, which applySettings uses. The annotations tie
 * it to that native type, and LabelCaptureAdaptiveRecognitionOverlayProxyAdapter implements it.
 */
package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeAdaptiveRecognitionOverlay
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter(NativeAdaptiveRecognitionOverlay::class)
internal interface LabelCaptureAdaptiveRecognitionOverlayProxy : DataCaptureOverlay {

    @NativeImpl
    override fun _dataCaptureOverlayImpl() : NativeDataCaptureOverlay

    @NativeImpl
    fun _impl() : NativeAdaptiveRecognitionOverlay
}
