/*
 * Holds zoom in and zoom out bitmaps, plain and highlighted, each loaded from the default resource
 * ids at construction and replaceable afterwards.
 */
package com.belritra.datacapture.core.internal.module.ui.control.zoom

import android.graphics.Bitmap
import com.belritra.datacapture.core.internal.sdk.extensions.bitmapFromResource

internal class ZoomControlIcons {

    val defaults = ZoomControlIconsDefaults()

    var zoomInIcon: Bitmap = bitmapFromResource(defaults.zoomInIconResId)
    var zoomOutIcon: Bitmap = bitmapFromResource(defaults.zoomOutIconResId)

    var zoomInHighlightedIcon: Bitmap = bitmapFromResource(defaults.zoomInHighlightedIconResId)
    var zoomOutHighlightedIcon: Bitmap = bitmapFromResource(defaults.zoomOutHighlightedIconResId)
}
