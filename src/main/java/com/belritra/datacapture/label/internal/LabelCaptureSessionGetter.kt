package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSession

internal class LabelCaptureSessionGetter(
    val capture: LabelCapture
) : () -> NativeLabelCaptureSession {
    /**
     * Asks the capture for its session on every call; nothing is cached here.
     */
    override fun invoke(): NativeLabelCaptureSession {
        return capture._session()
    }
}
