package com.belritra.datacapture.id.ui.overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay
import com.belritra.datacapture.id.ui.IdLayoutLineStyle
import com.belritra.datacapture.id.ui.IdLayoutStyle
import com.belritra.datacapture.id.ui.TextHintPosition
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * IdCaptureOverlay implements this interface by delegating to IdCaptureOverlayProxyAdapter
 * wrapping its NativeIdCaptureOverlay, so every member here acts on that native object. The text
 * hints only have setters; no getter is declared for them.
 */
@ProxyAdapter(NativeIdCaptureOverlay::class)
interface IdCaptureOverlayProxy : DataCaptureOverlay {
    /**
     * Returns the native overlay used by the generic overlay machinery of DataCaptureView.
     */
    @NativeImpl
    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay
    /**
     * IdCaptureOverlay calls this to forward cancel presses and Bluetooth enabling from the mdoc
     * scanning view.
     */
    @NativeImpl
    fun _impl(): NativeIdCaptureOverlay
    /**
     * Defines the look of the document.
     * @see IdLayoutStyle
     */
    @get:ProxyFunction(property = "idLayoutStyle")
    @set:ProxyFunction(property = "idLayoutStyle")
    var idLayoutStyle: IdLayoutStyle
    /**
     * Defines how the document lines should appear.
     * @see IdLayoutLineStyle
     */
    @get:ProxyFunction(property = "idLayoutLineStyle")
    @set:ProxyFunction(property = "idLayoutLineStyle")
    var idLayoutLineStyle: IdLayoutLineStyle
    /**
     * The [Brush] of the id layout view in partially-recognized state.
     * If not set, it defaults to the [IdCaptureOverlay.defaultLocalizedBrush].
     */
    @get:ProxyFunction(property = "localizedBrush")
    @set:ProxyFunction(property = "localizedBrush")
    var localizedBrush: Brush
    /**
     * The [Brush] of the id layout view in rejected state.
     * If not set, it defaults to the [IdCaptureOverlay.defaultRejectedBrush].
     */
    @get:ProxyFunction(property = "rejectedBrush")
    @set:ProxyFunction(property = "rejectedBrush")
    var rejectedBrush: Brush
    /**
     * The [Brush] of the id layout view in captured state.
     * If not set, it defaults to the [IdCaptureOverlay.defaultCapturedBrush].
     */
    @get:ProxyFunction(property = "capturedBrush")
    @set:ProxyFunction(property = "capturedBrush")
    var capturedBrush: Brush
    /**
     * The flag that determines if the overlay should display the text hints or not.
     */
    @get:ProxyFunction(property = "showTextHints")
    @set:ProxyFunction(property = "showTextHints")
    var showTextHints: Boolean
    /**
     * The [TextHintPosition] of the text hints.
     */
    @get:ProxyFunction(property = "textHintPosition")
    @set:ProxyFunction(property = "textHintPosition")
    var textHintPosition: TextHintPosition
    /**
     * The text to be displayed as hint when the back side of the document needs to be captured.
     */
    @ProxyFunction
    fun setBackSideTextHint(text: String)

    /**
     * The text to be displayed as hint when the front side of the document needs to be captured.
     */
    @ProxyFunction
    fun setFrontSideTextHint(text: String)
}
