/*
 * Supplies the capture's session on demand; session is read on every invoke, so callers get the
 * one current at call time.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSession

internal class CaptureSessionProvider(private val capture: NativeLabelCapture) : () -> NativeLabelCaptureSession {

    override fun invoke(): NativeLabelCaptureSession = capture.session
}
