/*
 * Declares the two native handles a validation flow overlay proxy exposes. One is the specific
 * NativeValidationFlowOverlay; the other is the generic NativeDataCaptureOverlay required by the
 * shared DataCaptureOverlay contract.
 */
package com.belritra.datacapture.label.ui.overlay.validation

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowOverlay
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter(NativeValidationFlowOverlay::class)
interface LabelCaptureValidationFlowOverlayProxy : DataCaptureOverlay {
    @NativeImpl
    fun _impl(): NativeValidationFlowOverlay

    @NativeImpl
    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay
}
