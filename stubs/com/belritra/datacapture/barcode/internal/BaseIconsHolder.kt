// Stand-in for the capture SDK's base of the pick highlight styles' icon holders: the icons read back per state.
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

interface BaseIconsHolder {
    fun getIcon(state: BarcodePickState): BarcodePickIcon
    fun getHighlightIcon(state: BarcodePickState): BarcodePickIcon
}

/** An element (view) shown for a pick item, and the source it is made from; the callers use neither's members. */
interface BarcodePickElement

interface BarcodePickElementSource
