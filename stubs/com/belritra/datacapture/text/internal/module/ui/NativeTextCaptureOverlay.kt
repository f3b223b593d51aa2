// Stand-in for the text capture engine's overlay: the engine side of TextCaptureOverlay. It keeps the brush,
// the viewfinder and whether scan-area guides show; the stand-in view draws overlays itself.
package com.belritra.datacapture.text.internal.module.ui

import android.graphics.Color
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder
import com.belritra.datacapture.text.internal.module.capture.NativeTextCapture

class NativeTextCaptureOverlay private constructor() : NativeDataCaptureOverlay() {
    var brush: NativeBrush = defaultBrush()
    var shouldShowScanAreaGuides = false
    var viewfinder: NativeViewfinder? = null
        private set

    fun setViewfinder(viewfinder: NativeViewfinder?) {
        this.viewfinder = viewfinder
    }

    fun asDataCaptureOverlay(): NativeDataCaptureOverlay = this

    companion object {
        @JvmStatic
        fun create(mode: NativeTextCapture) = NativeTextCaptureOverlay()

        /** Recognised text is outlined in white. */
        @JvmStatic
        fun defaultBrush() = NativeBrush(Color.argb(51, 255, 255, 255), Color.WHITE, 1f)
    }
}
