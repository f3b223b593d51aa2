package com.belritra.datacapture.label.internal

import android.content.Context
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.ValidationFlowOverlayScanAreaMarginCalculator

/**
 * Fixed side and bottom paddings are converted from dp once, using the density of the construction
 * context.
 */
internal class PixelScanAreaMarginCalculator(context: Context) :
    ValidationFlowOverlayScanAreaMarginCalculator {

    private val sidePadding = 24f.pxFromDp(context)
    private val bottomPadding = 64f.pxFromDp(context)

    override fun calculateMargins(
        extraTopPx: Int,
        extraBottomPx: Int,
        overlayCurrentlyShowing: Boolean,
        keyboardShown: Boolean,
    ): MarginsWithUnit {
        // With neither the overlay nor the keyboard shown, extraBottomPx is used and extraTopPx
        // ignored.
        return if (!overlayCurrentlyShowing && !keyboardShown) {
            MarginsWithUnit(
                FloatWithUnit(sidePadding, MeasureUnit.PIXEL),
                FloatWithUnit(sidePadding, MeasureUnit.PIXEL),
                FloatWithUnit(extraBottomPx.toFloat(), MeasureUnit.PIXEL),
                FloatWithUnit(bottomPadding, MeasureUnit.PIXEL)
            )
        } else {
            // Otherwise extraTopPx is added to the bottom padding. At density 2 with extraTopPx
            // 100, that margin is 100 + 128 = 228 px.
            MarginsWithUnit(
                FloatWithUnit(0f, MeasureUnit.PIXEL),
                FloatWithUnit(sidePadding, MeasureUnit.PIXEL),
                FloatWithUnit(0f, MeasureUnit.PIXEL),
                FloatWithUnit(extraTopPx + bottomPadding, MeasureUnit.PIXEL)
            )
        }
    }
}
