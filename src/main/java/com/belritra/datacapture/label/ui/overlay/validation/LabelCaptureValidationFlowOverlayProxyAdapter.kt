/*
 * Implements the overlay proxy by wrapping one NativeValidationFlowOverlay and its
 * DataCaptureOverlay view.
 */
package com.belritra.datacapture.label.ui.overlay.validation

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class LabelCaptureValidationFlowOverlayProxyAdapter(
    private val _NativeValidationFlowOverlay: NativeValidationFlowOverlay,
    internal val proxyCache: ProxyCache = globalProxyCache
) : LabelCaptureValidationFlowOverlayProxy {

    /**
     * Converted once at construction, so every _dataCaptureOverlayImpl call returns this same
     * NativeDataCaptureOverlay instance instead of converting again.
     */
    private val dataCaptureOverlay: NativeDataCaptureOverlay =
        _NativeValidationFlowOverlay.asDataCaptureOverlay()

    override fun _impl(): NativeValidationFlowOverlay = _NativeValidationFlowOverlay

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = dataCaptureOverlay
}
