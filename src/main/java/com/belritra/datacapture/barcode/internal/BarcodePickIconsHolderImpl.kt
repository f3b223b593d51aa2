/*
 * Keeps two per-state icon tables for pick highlighting: each setHighlightIcon overload wraps its
 * source (BelritraIcon, Bitmap or resource id) with ActiveIconStyle into the active table, and
 * each setIcon overload wraps it with InactiveIconStyle into the inactive table. Each getter reads
 * one table.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Bitmap
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickHighlightStyleIconsHolder
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.ui.icon.BelritraIcon

internal class BarcodePickIconsHolderImpl : BarcodePickHighlightStyleIconsHolder {

    /**
     * Public and mutable, keyed by state; writing a state again replaces its entry whichever
     * overload wrote it first.
     */
    val activeIcons: MutableMap<BarcodePickState, BarcodePickIcon> = mutableMapOf()
    /**
     * Filled by the setIcon overloads in this class.
     */
    val inactiveIcons: MutableMap<BarcodePickState, BarcodePickIcon> = mutableMapOf()

    override fun setIcon(
        icon: BelritraIcon,
        state: BarcodePickState
    ) {
        // The icon is built before the map write, so if the factory call throws, any earlier entry
        // for the state stays in place.
        val pickIcon = BarcodePickIconFactory.from(icon, InactiveIconStyle)
        inactiveIcons[state] = pickIcon
    }

    /**
     * Reads the active map. States with no entry get InactiveIconStyle.
     */
    override fun getHighlightIcon(state: BarcodePickState): BarcodePickIcon {
        return activeIcons[state] ?: InactiveIconStyle
    }

    /**
     * Same pattern as the other setHighlightIcon overloads; only the source type differs.
     */
    override fun setHighlightIcon(
        bitmap: Bitmap,
        state: BarcodePickState
    ) {
        val pickIcon = BarcodePickIconFactory.from(bitmap, ActiveIconStyle)
        activeIcons[state] = pickIcon
    }

    override fun setIcon(
        bitmap: Bitmap,
        state: BarcodePickState
    ) {
        val pickIcon = BarcodePickIconFactory.from(bitmap, InactiveIconStyle)
        inactiveIcons[state] = pickIcon
    }

    override fun setHighlightIcon(
        resId: Int,
        state: BarcodePickState
    ) {
        val pickIcon = BarcodePickIconFactory.from(resId, ActiveIconStyle)
        activeIcons[state] = pickIcon
    }

    override fun setHighlightIcon(
        icon: BelritraIcon,
        state: BarcodePickState
    ) {
        val pickIcon = BarcodePickIconFactory.from(icon, ActiveIconStyle)
        activeIcons[state] = pickIcon
    }

    override fun setIcon(
        resId: Int,
        state: BarcodePickState
    ) {
        val pickIcon = BarcodePickIconFactory.from(resId, InactiveIconStyle)
        inactiveIcons[state] = pickIcon
    }

    /**
     * Reads the inactive map. It falls back to InactiveIconStyle too, so a lookup never returns
     * null.
     */
    override fun getIcon(state: BarcodePickState): BarcodePickIcon = inactiveIcons[state] ?: InactiveIconStyle
}
