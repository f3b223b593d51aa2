/*
 * Supplies the capture mode's native adaptive recognition handler as a no-argument function. It
 * reads the mode's property on every call rather than caching it, so each caller gets whatever
 * handler the mode holds at that moment.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.internal.module.capture.NativeAdaptiveRecognitionHandler
import kotlin.jvm.internal.Lambda

internal class AdaptiveRecognitionHandlerProvider(
    private val capture: LabelCapture
) : Function0<NativeAdaptiveRecognitionHandler>, Lambda<NativeAdaptiveRecognitionHandler>(0) {
    override fun invoke(): NativeAdaptiveRecognitionHandler {
        return capture.adaptiveRecognitionHandler
    }
}
