/*
 * Callback interface for capture and rejection events. Both methods have empty default bodies, so
 * implementers override only the events they need. The annotation ties it to
 * NativeIdCaptureListener, with IdCapture as owner.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.RejectionReason
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureListener
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(value = NativeIdCaptureListener::class, owner = IdCapture::class)
interface IdCaptureListener {

    @ProxyFunction
    fun onIdCaptured(mode: IdCapture, id: CapturedId) = Unit

    @ProxyFunction
    fun onIdRejected(mode: IdCapture, id: CapturedId?, reason: RejectionReason) = Unit

}
