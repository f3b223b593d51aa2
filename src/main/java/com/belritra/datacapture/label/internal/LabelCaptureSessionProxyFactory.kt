/*
 * Builds a new LabelCaptureSessionProxyAdapter on every call, first invoking the supplied function
 * to obtain the native session. As a result, the function runs once per invocation and no adapter
 * is reused.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.capture.LabelCaptureSessionProxyAdapter
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSession

internal class LabelCaptureSessionProxyFactory(
    val function: () -> NativeLabelCaptureSession
) : () -> LabelCaptureSessionProxyAdapter {
    override fun invoke(): LabelCaptureSessionProxyAdapter {
        return LabelCaptureSessionProxyAdapter(function.invoke())
    }
}
