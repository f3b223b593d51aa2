/*
 * Forwards the label advanced overlay's proxy interface to one native overlay object. It returns
 * that object and its generic overlay form, and passes the scan area guide flag straight through.
 */
package com.belritra.datacapture.label.ui.overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureAdvancedOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class LabelCaptureAdvancedOverlayProxyAdapter(
    private val _NativeLabelCaptureAdvancedOverlay: NativeLabelCaptureAdvancedOverlay,
    internal val proxyCache: ProxyCache = globalProxyCache
) :
    LabelCaptureAdvancedOverlayProxy {

    /**
     * Converted once at construction and reused, so every call to _dataCaptureOverlayImpl returns
     * this same object.
     */
    private val dataCaptureOverlay: NativeDataCaptureOverlay =
        _NativeLabelCaptureAdvancedOverlay.asDataCaptureOverlay()

    override fun _impl() = _NativeLabelCaptureAdvancedOverlay

    override fun _dataCaptureOverlayImpl() = dataCaptureOverlay

    /**
     * No local copy of the flag is kept; the native overlay is queried on every read.
     */
    override fun getShouldShowScanAreaGuides(): Boolean {
        return _NativeLabelCaptureAdvancedOverlay.getShouldShowScanAreaGuides()
    }

    override fun setShouldShowScanAreaGuides(showScanAreaGuides: Boolean) {
        _NativeLabelCaptureAdvancedOverlay.setShouldShowScanAreaGuides(showScanAreaGuides)
    }
}
