/*
 * Adapts a native ID capture overlay to the IdCaptureOverlayProxy interface by forwarding each
 * property and text-hint call to the wrapped native object. Apart from the native reference and
 * one cached generic overlay view, it stores no state of its own. Layout styles, hint position and
 * hint visibility pass through unchanged. The three brushes are converted between the public Brush
 * type and the native brush type by CoreNativeTypeFactory in both directions. Every getter reads
 * the native object, so values set on it elsewhere show up here immediately.
 */
package com.belritra.datacapture.id.ui.overlay

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay
import com.belritra.datacapture.id.ui.IdLayoutLineStyle
import com.belritra.datacapture.id.ui.IdLayoutStyle
import com.belritra.datacapture.id.ui.TextHintPosition
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class IdCaptureOverlayProxyAdapter(
    private val _NativeIdCaptureOverlay: NativeIdCaptureOverlay,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : IdCaptureOverlayProxy {

    /**
     * Obtained once at construction and kept, so _dataCaptureOverlayImpl returns this same object
     * on each call instead of calling asDataCaptureOverlay again.
     */
    private val dataCaptureOverlayImpl: NativeDataCaptureOverlay =
        _NativeIdCaptureOverlay.asDataCaptureOverlay()

    override fun _impl(): NativeIdCaptureOverlay = this._NativeIdCaptureOverlay

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = this.dataCaptureOverlayImpl

    override var idLayoutStyle: IdLayoutStyle
        get() = this._NativeIdCaptureOverlay.idLayoutStyle
        set(value) { this._NativeIdCaptureOverlay.idLayoutStyle = value }

    override var idLayoutLineStyle: IdLayoutLineStyle
        get() = this._NativeIdCaptureOverlay.idLayoutLineStyle
        set(value) { this._NativeIdCaptureOverlay.idLayoutLineStyle = value }

    override var textHintPosition: TextHintPosition
        get() = this._NativeIdCaptureOverlay.textHintPosition
        set(value) { this._NativeIdCaptureOverlay.textHintPosition = value }

    /**
     * The getter converts the native brush into a Brush on every read, and the setter converts
     * back before calling setLocalizedBrush; rejectedBrush and capturedBrush below follow the same
     * round trip.
     */
    override var localizedBrush: Brush
        get() = CoreNativeTypeFactory.convert(this._NativeIdCaptureOverlay.localizedBrush)
        set(value) { this._NativeIdCaptureOverlay.setLocalizedBrush(CoreNativeTypeFactory.convert(value)) }

    override var rejectedBrush: Brush
        get() = CoreNativeTypeFactory.convert(this._NativeIdCaptureOverlay.rejectedBrush)
        set(value) { this._NativeIdCaptureOverlay.setRejectedBrush(CoreNativeTypeFactory.convert(value)) }

    override var capturedBrush: Brush
        get() = CoreNativeTypeFactory.convert(this._NativeIdCaptureOverlay.capturedBrush)
        set(value) { this._NativeIdCaptureOverlay.setCapturedBrush(CoreNativeTypeFactory.convert(value)) }

    override var showTextHints: Boolean
        get() = this._NativeIdCaptureOverlay.showTextHints
        set(value) { this._NativeIdCaptureOverlay.showTextHints = value }

    override fun setFrontSideTextHint(text: String) {
        this._NativeIdCaptureOverlay.setFrontSideTextHint(text)
    }

    override fun setBackSideTextHint(text: String) {
        this._NativeIdCaptureOverlay.setBackSideTextHint(text)
    }
}
