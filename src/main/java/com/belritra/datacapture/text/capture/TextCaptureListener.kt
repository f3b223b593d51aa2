/*
 * Declares the callbacks that text capture users implement. Every method has an empty default
 * body, so implementers override only what they need. onTextCaptured is tied by annotation to the
 * native "onScan" callback, while TextCapture calls the observation callbacks from addListener and
 * removeListener.
 */
package com.belritra.datacapture.text.capture

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.text.internal.module.capture.NativeTextCaptureListener
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(owner = TextCapture::class, value = NativeTextCaptureListener::class)
interface TextCaptureListener {

    @ProxyFunction(nativeName = "onScan")
    fun onTextCaptured(mode: TextCapture, session: TextCaptureSession, data: FrameData) { }

    @ProxyFunction
    fun onObservationStarted(mode: TextCapture) { }

    @ProxyFunction
    fun onObservationStopped(mode: TextCapture) { }
}
