// Stand-in for the capture SDK's pick highlight icons: an icon is its image source (a BelritraIcon, a Bitmap or a
// drawable resource id) drawn in the active or the inactive style; the inactive style alone is the icon of a state
// that has none set. No renderer draws them.
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon

sealed interface BarcodePickIconStyle

object ActiveIconStyle : BarcodePickIconStyle

object InactiveIconStyle : BarcodePickIconStyle, BarcodePickIcon

data class SourcedBarcodePickIcon(val source: Any, val style: BarcodePickIconStyle) : BarcodePickIcon

object BarcodePickIconFactory {
    fun from(source: Any, style: BarcodePickIconStyle): BarcodePickIcon = SourcedBarcodePickIcon(source, style)
}
