/*
 * Supplies a fixed LabelCapture instance as a no-argument function.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.capture.LabelCapture

internal class LabelCaptureGetter(
    val capture: LabelCapture
) : () -> LabelCapture {
    override fun invoke(): LabelCapture {
        return capture
    }
}
