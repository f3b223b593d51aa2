/*
 * Holds one NativeLabelCapture and hands it out both as itself and as its data capture mode view.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class LabelCaptureProxyAdapter(
    _NativeLabelCapture: NativeLabelCapture,
    internal val proxyCache: ProxyCache = globalProxyCache
) : LabelCaptureProxy {
    private val impl = _NativeLabelCapture
    /**
     * The mode view is taken once, at construction, and the same object is returned on every
     * _dataCaptureModeImpl call.
     */
    private val dataCaptureModeImpl: NativeDataCaptureMode = _NativeLabelCapture.asDataCaptureMode()

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = dataCaptureModeImpl

    override fun _impl(): NativeLabelCapture = impl
}
