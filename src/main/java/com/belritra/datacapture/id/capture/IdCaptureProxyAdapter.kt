/*
 * Wraps a NativeIdCapture as the IdCaptureProxy implementation. It exposes the native object and
 * its data-capture-mode view, and it forwards the enabled flag straight to the native side.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class IdCaptureProxyAdapter(
    private val _NativeIdCapture: NativeIdCapture,
    internal val proxyCache: ProxyCache = globalProxyCache
) : IdCaptureProxy {

    /**
     * Computed once at construction, so _dataCaptureModeImpl returns the same instance on every
     * call.
     */
    private val dataCaptureMode : NativeDataCaptureMode = _NativeIdCapture.asDataCaptureMode()

    override fun _impl(): NativeIdCapture = _NativeIdCapture

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = dataCaptureMode

    fun setEnabled(enabled: Boolean) {
        _NativeIdCapture.setEnabled(enabled)
    }

    fun isEnabled(): Boolean {
        return _NativeIdCapture.isEnabled
    }

}
