/*
 * Implements TextCaptureProxy directly on top of a native text capture. The data-capture-mode view
 * is taken once, at construction, and then returned unchanged. pointOfInterest and isEnabled hold
 * no state of their own and read or write the native object on every access. The owning
 * TextCapture is handed in through _setTextCapture and read back through _textCapture, so that
 * call must happen first.
 */
package com.belritra.datacapture.text.capture

import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.text.internal.module.capture.NativeTextCapture
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * This is an internal implementation detail that should not be used directly.
 *
 * @suppress
 */
internal class TextCaptureProxyAdapter(
    private val nativeTextCapture: NativeTextCapture,
    internal val proxyCache: ProxyCache = globalProxyCache
) : TextCaptureProxy {

    /**
     * Computed once, so every _dataCaptureModeImpl call returns this same object.
     */
    private val dataCaptureMode: NativeDataCaptureMode = nativeTextCapture.asDataCaptureMode()
    private lateinit var _setTextCapture_backing_field: TextCapture

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = dataCaptureMode

    override fun _impl(): NativeTextCapture = nativeTextCapture

    override fun _setTextCapture(textCapture: TextCapture) {
        this._setTextCapture_backing_field = textCapture
    }

    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if _setTextCapture has not
     * been called yet.
     */
    override fun _textCapture(): TextCapture = _setTextCapture_backing_field

    override var pointOfInterest: PointWithUnit?
        get() = nativeTextCapture.pointOfInterest
        set(value) {
            nativeTextCapture.pointOfInterest = value
        }

    override var isEnabled: Boolean
        get() = nativeTextCapture.isEnabled
        set(enabled) {
            nativeTextCapture.isEnabled = enabled
        }
}
