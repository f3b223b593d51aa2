/*
 * Keeps the four torch button bitmaps, starts them from default resources, and picks one by torch
 * state and highlight flag, with AUTO reusing the OFF pair. Each setter stores a bitmap only when
 * it differs from the current one and then tells the listener which state and highlight flag
 * changed, so the control can redraw.
 */
package com.belritra.datacapture.core.internal.module.ui.control.torch

import android.graphics.Bitmap
import com.belritra.datacapture.core.internal.sdk.extensions.bitmapFromResource
import com.belritra.datacapture.core.source.TorchState

internal class TorchControlIconsHandler {

    /**
     * Only one listener at a time; a new one replaces the old, and null stops notifications.
     */
    private var listener: TorchIconsListener? = null

    private val defaults = TorchControlIconsDefaults()

    /**
     * These read the default getters declared below, which only need defaults, already set above.
     */
    private var onIcon: Bitmap = this.defaultOnIcon
    private var onHighlightedIcon: Bitmap = this.defaultOnHighlightedIcon
    private var offIcon: Bitmap = this.defaultOffIcon
    private var offHighlightedIcon: Bitmap = this.defaultOffHighlightedIcon

    fun setListener(listener: TorchIconsListener?) {
        this.listener = listener
    }

    fun getIcon(torchState: TorchState, isHighlighted: Boolean): Bitmap {
        return when (torchState) {
            TorchState.OFF -> if (isHighlighted) offHighlightedIcon else offIcon
            TorchState.ON -> if (isHighlighted) onHighlightedIcon else onIcon
            // AUTO shares the icons of the OFF state.
            TorchState.AUTO -> if (isHighlighted) offHighlightedIcon else offIcon
        }
    }

    fun getOffIcon(): Bitmap = offIcon
    fun setOffIcon(value: Bitmap) {
        // != goes through equals, so passing the same bitmap again changes nothing and fires no
        // callback.
        if (offIcon != value) {
            offIcon = value
            listener?.onIconsChanged(TorchState.OFF, value, false)
        }
    }

    fun getOnIcon(): Bitmap = onIcon
    fun setOnIcon(value: Bitmap) {
        if (onIcon != value) {
            onIcon = value
            listener?.onIconsChanged(TorchState.ON, value, false)
        }
    }

    fun getOffHighlightedIcon(): Bitmap = offHighlightedIcon
    fun setOffHighlightedIcon(value: Bitmap) {
        if (offHighlightedIcon != value) {
            offHighlightedIcon = value
            listener?.onIconsChanged(TorchState.OFF, value, true)
        }
    }

    fun getOnHighlightedIcon(): Bitmap = onHighlightedIcon
    fun setOnHighlightedIcon(value: Bitmap) {
        if (onHighlightedIcon != value) {
            onHighlightedIcon = value
            listener?.onIconsChanged(TorchState.ON, value, true)
        }
    }

    /**
     * Computed on each read: every access calls bitmapFromResource again instead of caching a
     * result.
     */
    val defaultOnIcon: Bitmap get() = bitmapFromResource(defaults.onIconResId)
    val defaultOffIcon: Bitmap get() = bitmapFromResource(defaults.offIconResId)
    val defaultOnHighlightedIcon: Bitmap get() = bitmapFromResource(defaults.onHighlightedIconResId)
    val defaultOffHighlightedIcon: Bitmap get() = bitmapFromResource(defaults.offHighlightedIconResId)
}
