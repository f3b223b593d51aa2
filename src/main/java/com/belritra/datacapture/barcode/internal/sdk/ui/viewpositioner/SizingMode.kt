/*
 * Sizes a panel by filling the space, keeping a Rational ratio, or a fixed dp size defaulting to
 * 168.
 */
package com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner

import android.util.Rational

sealed interface SizingMode {
    data object Fill : SizingMode
    data class Ratio(val ratio: Rational) : SizingMode
    data class FixedPanelSize(val sizeDp: Int = DEFAULT_PANEL_SIZE_DP) : SizingMode {
        companion object {
            const val DEFAULT_PANEL_SIZE_DP = 168
        }
    }
}
