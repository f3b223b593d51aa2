// Stand-in for the text SDK's generated proxy layer of TextCaptureOverlay: its proxy interface and the adapter that
// reads and writes the engine overlay.
package com.belritra.datacapture.text.ui

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.text.internal.module.ui.NativeTextCaptureOverlay

/**
 * The adapter forwards brush and scan-area-guide reads and writes to the engine overlay,
 * converting brushes through CoreNativeTypeFactory.
 */
interface TextCaptureOverlayProxy {
    fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay
    fun _impl(): NativeTextCaptureOverlay
    var brush: Brush
    var shouldShowScanAreaGuides: Boolean
}

internal class TextCaptureOverlayProxyAdapter(private val impl: NativeTextCaptureOverlay) : TextCaptureOverlayProxy {
    override fun _dataCaptureOverlayImpl() = impl.asDataCaptureOverlay()

    override fun _impl() = impl

    override var brush: Brush
        get() = CoreNativeTypeFactory.convert(impl.brush)
        set(value) {
            impl.brush = CoreNativeTypeFactory.convert(value)
        }

    override var shouldShowScanAreaGuides: Boolean
        get() = impl.shouldShowScanAreaGuides
        set(value) {
            impl.shouldShowScanAreaGuides = value
        }
}
