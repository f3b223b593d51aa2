/*
 * Wraps a native text capture overlay so it can be placed on a DataCaptureView. Each instance
 * holds a TextCaptureOverlayProxyAdapter around the native object. The brush and scan-area-guide
 * properties and both native accessors delegate to that adapter, while the viewfinder is stored
 * here and pushed straight to the native overlay. Instances come from newInstance, which checks
 * that the mode and the view share a context, builds the native overlay from the mode and attaches
 * it to the view.
 */
package com.belritra.datacapture.text.ui

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.extensions.of
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.checkAttachedToSameDataCaptureContext
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.ui.viewfinder.Viewfinder
import com.belritra.datacapture.text.capture.TextCapture
import com.belritra.datacapture.text.internal.module.ui.NativeTextCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

import kotlin.jvm.JvmStatic

@Mockable
class TextCaptureOverlay : DataCaptureOverlay, TextCaptureOverlayProxy {

    private val proxyAdapter: TextCaptureOverlayProxyAdapter

    /**
     * Used by newInstance: the native overlay is built from the mode's own native object and then
     * handed to the public constructor.
     */
    private constructor(mode: TextCapture) :
        this(NativeTextCaptureOverlay.create(mode._impl()))

    constructor(impl: NativeTextCaptureOverlay) : super() {
        this.proxyAdapter = TextCaptureOverlayProxyAdapter(impl)
    }

    @NativeImpl
    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay =
        proxyAdapter._dataCaptureOverlayImpl()

    @NativeImpl
    override fun _impl(): NativeTextCaptureOverlay = proxyAdapter._impl()

    override var brush: Brush
        @ProxyFunction(property = "brush")
        get() = proxyAdapter.brush
        @ProxyFunction(property = "brush")
        set(value) {
            proxyAdapter.brush = value
        }

    /**
     * The viewfinder shown by this overlay. Setting it also updates the native overlay.
     * The default value is `null`.
     */
    var viewfinder: Viewfinder? = null
        set(value) {
            field = value
            // A null viewfinder passes null to the native overlay, so the native side stays in
            // step with the stored field.
            _impl().setViewfinder(value?._viewfinderImpl())
        }

    /**
     * This property indicates whether the text capture scan area guides get drawn.
     */
    override var shouldShowScanAreaGuides: Boolean
        @ProxyFunction(property = "shouldShowScanAreaGuides")
        get() = proxyAdapter.shouldShowScanAreaGuides
        @ProxyFunction(property = "shouldShowScanAreaGuides")
        set(value) {
            proxyAdapter.shouldShowScanAreaGuides = value
        }

    companion object {
        /**
         * @deprecated Replaced by [defaultBrush]
         */
        @Deprecated(
            message = "Replaced by TextCaptureOverlay.defaultBrush()",
            replaceWith = ReplaceWith("TextCaptureOverlay.defaultBrush()")
        )
        @JvmField
        val DEFAULT_BRUSH: Brush = defaultBrush()

        @JvmStatic
        fun defaultBrush(): Brush {
            return Brush.of(NativeTextCaptureOverlay.defaultBrush())
        }

        @JvmStatic
        fun newInstance(mode: TextCapture, view: DataCaptureView?): TextCaptureOverlay {
            // The check runs before the native overlay is built. When the view is null, the
            // overlay is still returned but is not added to any view.
            checkAttachedToSameDataCaptureContext(mode, view) { "TextCapture is not attached to the view's context." }

            val overlay = TextCaptureOverlay(mode)
            view?.addOverlay(overlay)
            return overlay
        }
    }

}
