// Stand-in for the capture SDK's torch control icon defaults (placeholder drawables of this app) and the listener
// that hears of a changed torch icon.
package com.belritra.datacapture.core.internal.module.ui.control.torch

import android.graphics.Bitmap
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.source.TorchState

internal class TorchControlIconsDefaults {
    val onIconResId = R.drawable.sc_ic_torch_on
    val offIconResId = R.drawable.sc_ic_torch_off
    val onHighlightedIconResId = R.drawable.sc_ic_torch_on_pressed
    val offHighlightedIconResId = R.drawable.sc_ic_torch_off_pressed
}

internal interface TorchIconsListener {
    fun onIconsChanged(torchState: TorchState, icon: Bitmap, isHighlighted: Boolean)
}
