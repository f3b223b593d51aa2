/*
 * Callback interface through which a basic overlay asks for per-label and per-field brushes and
 * reports taps. The annotation links it to the native listener type, with LabelCaptureBasicOverlay
 * as owner.
 */
package com.belritra.datacapture.label.ui.overlay

import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureBasicOverlayListener
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(
    owner = LabelCaptureBasicOverlay::class,
    value = NativeLabelCaptureBasicOverlayListener::class,
)
public interface LabelCaptureBasicOverlayListener {

    /**
     * All three members have default bodies, so an implementation overrides only the ones it
     * needs; the brush methods return null unless overridden.
     */
    @ProxyFunction
    public fun brushForLabel(
        overlay: LabelCaptureBasicOverlay,
        label: CapturedLabel,
    ): Brush? = null

    @ProxyFunction
    public fun brushForField(
        overlay: LabelCaptureBasicOverlay,
        field: LabelField,
        label: CapturedLabel,
    ): Brush? = null

    @ProxyFunction
    public fun onLabelTapped(overlay: LabelCaptureBasicOverlay, label: CapturedLabel) {}
}
