/*
 * Receives native ID capture callbacks and forwards them to a public IdCaptureListener. It turns
 * the native mode into the owning IdCapture and native IDs into CapturedId values. The owner is
 * held weakly, so once it has been garbage collected every callback is dropped without reaching
 * the listener.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.RejectionReason
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureListener
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.sdk.IdNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache
import java.lang.ref.WeakReference

internal class IdCaptureListenerReversedAdapter(
    private val _IdCaptureListener: IdCaptureListener,
    _IdCapture: IdCapture,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeIdCaptureListener() {
    private val owner: WeakReference<IdCapture> = WeakReference(_IdCapture)

    override fun onIdCaptured(mode: NativeIdCapture, id: NativeCapturedId) {
        val _proxyAdapter = owner.get()
        if (_proxyAdapter != null) {
            // Looks up the public mode for this native instance and stores the held owner when no
            // entry exists yet.
            val mode_ = proxyCache.getOrPut(NativeIdCapture::class, null, mode) { _proxyAdapter }
            val id_: CapturedId = IdNativeTypeFactory.convert(id)
            _IdCaptureListener.onIdCaptured(mode_, id_)
        }
    }

    override fun onIdRejected(
        mode: NativeIdCapture,
        id: NativeCapturedId?,
        reason: RejectionReason
    ) {
        val _proxyAdapter = owner.get()
        if (_proxyAdapter != null) {
            val mode_ = proxyCache.getOrPut(NativeIdCapture::class, null, mode) { _proxyAdapter }
            // A rejection may carry no ID, so null passes through unconverted, and the reason is
            // forwarded unchanged.
            val id_: CapturedId? = if (id != null) IdNativeTypeFactory.convert(id) else null
            _IdCaptureListener.onIdRejected(mode_, id_, reason)
        }
    }

}
