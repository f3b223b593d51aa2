/*
 * Produces the session of a held LabelCapture on demand, calling _session() on each invocation
 * instead of storing the result.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureSession

internal class LabelCaptureSessionGetter(
    val capture: LabelCapture
) : () -> LabelCaptureSession {
    override fun invoke(): LabelCaptureSession {
        return capture._session()
    }
}
