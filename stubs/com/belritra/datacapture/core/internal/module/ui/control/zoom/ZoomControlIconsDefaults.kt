// Stand-in for the capture SDK's zoom control icon defaults: placeholder drawables of this app.
package com.belritra.datacapture.core.internal.module.ui.control.zoom

import com.belritra.datacapture.core.R

internal class ZoomControlIconsDefaults {
    val zoomInIconResId = R.drawable.sc_ic_zoomed_in
    val zoomOutIconResId = R.drawable.sc_ic_zoomed_out
    val zoomInHighlightedIconResId = R.drawable.sc_ic_zoomed_in_pressed
    val zoomOutHighlightedIconResId = R.drawable.sc_ic_zoomed_out_pressed
}
