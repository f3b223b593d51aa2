/*
 * Bridges native basic-overlay callbacks to a public LabelCaptureBasicOverlayListener. Each
 * callback first resolves the weakly held public overlay; if it has been collected, nothing is
 * forwarded and brush queries return null. Native overlay, field and label arguments are swapped
 * for public objects through the proxy cache, so the listener sees the same instances the app
 * already holds. Brushes the listener returns are converted back to native brushes, and a null
 * brush stays null.
 */
package com.belritra.datacapture.label.ui.overlay

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel
import com.belritra.datacapture.label.internal.module.data.NativeLabelField
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureBasicOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureBasicOverlayListener
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

import java.lang.ref.WeakReference

internal class LabelCaptureBasicOverlayListenerReversedAdapter(
        _LabelCaptureBasicOverlayListener: LabelCaptureBasicOverlayListener,
        _LabelCaptureBasicOverlay: LabelCaptureBasicOverlay,
        internal val proxyCache: ProxyCache = globalProxyCache
) : NativeLabelCaptureBasicOverlayListener() {

    /**
     * Held strongly, so the listener lives at least as long as this adapter.
     */
    private val listener = _LabelCaptureBasicOverlayListener

    // The overlay is only weakly held so the native listener does not keep it alive.
    private val overlayRef = WeakReference(_LabelCaptureBasicOverlay)

    /**
     * Returns null either when the overlay is gone or when the listener returns null, leaving the
     * native side without a brush for this field.
     */
    override fun brushForField(
            overlay: NativeLabelCaptureBasicOverlay,
            field: NativeLabelField,
            label: NativeCapturedLabel
    ): NativeBrush? = overlayRef.get()?.let { proxyOverlay ->
        listener.brushForField(
            proxyCache.getOrPut(NativeLabelCaptureBasicOverlay::class, overlay) {
                // The proxy for the native overlay is the existing public overlay, not a new
                // wrapper, so any cache entry created here points back to the app's object.
                proxyOverlay
            },
            proxyCache.getOrPut(NativeLabelField::class, field) {
                // A new LabelField wraps the native field only if the cache has no proxy for it
                // yet.
                LabelField(field)
            },
            proxyCache.getOrPut(NativeCapturedLabel::class, label) {
                CapturedLabel(label)
            }
        )?.let(CoreNativeTypeFactory::convert)
    }

    /**
     * Follows the same lookup and conversion path as brushForField, without a field argument.
     */
    override fun brushForLabel(
            overlay: NativeLabelCaptureBasicOverlay,
            label: NativeCapturedLabel
    ): NativeBrush? = overlayRef.get()?.let { proxyOverlay ->
        listener.brushForLabel(
            proxyCache.getOrPut(NativeLabelCaptureBasicOverlay::class, overlay) {
                proxyOverlay
            },
            proxyCache.getOrPut(NativeCapturedLabel::class, label) {
                CapturedLabel(label)
            }
        )?.let(CoreNativeTypeFactory::convert)
    }

    /**
     * Returns nothing to native code, so a collected overlay just means the tap is dropped.
     */
    override fun onLabelTapped(overlay: NativeLabelCaptureBasicOverlay, label: NativeCapturedLabel) {
        overlayRef.get()?.let { proxyOverlay ->
            listener.onLabelTapped(
                proxyCache.getOrPut(NativeLabelCaptureBasicOverlay::class, overlay) {
                    proxyOverlay
                },
                proxyCache.getOrPut(NativeCapturedLabel::class, label) {
                    CapturedLabel(label)
                }
            )
        }
    }

}
