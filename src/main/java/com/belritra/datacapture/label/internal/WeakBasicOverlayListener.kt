/*
 * Forwards basic overlay callbacks to the owner overlay's current listener. It keeps only a weak
 * reference to that owner, so it does not keep the owner alive. Once the owner is collected, or
 * while it has no listener, the brush methods return null and taps are dropped.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlayListener

import java.lang.ref.WeakReference

internal class WeakBasicOverlayListener(owner: LabelCaptureBasicOverlay) : LabelCaptureBasicOverlayListener {
    /**
     * This field shadows the constructor parameter, so every method reads the owner through the
     * weak reference.
     */
    private val owner = WeakReference<LabelCaptureBasicOverlay>(owner)

    override fun brushForField(
        overlay: LabelCaptureBasicOverlay,
        field: LabelField,
        label: CapturedLabel
    ): Brush? = owner.get()?.listener?.brushForField(overlay, field, label)

    override fun brushForLabel(
        overlay: LabelCaptureBasicOverlay,
        label: CapturedLabel
    ): Brush? = owner.get()?.listener?.brushForLabel(overlay, label)

    override fun onLabelTapped(
        overlay: LabelCaptureBasicOverlay,
        label: CapturedLabel
    ) {
        owner.get()?.listener?.onLabelTapped(overlay, label)
    }
}
