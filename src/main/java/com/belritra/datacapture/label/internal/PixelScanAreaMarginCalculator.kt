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
        panelHeightPx: Int,
        panelWidthPx: Int,
        isTablet: Boolean,
        isTallAspectRatio: Boolean,
    ): MarginsWithUnit {
        // On a small device with a wide aspect ratio the panel sits at the end, so panelWidthPx is
        // used and panelHeightPx ignored.
        return if (!isTablet && !isTallAspectRatio) {
            MarginsWithUnit(
                FloatWithUnit(sidePadding, MeasureUnit.PIXEL),
                FloatWithUnit(sidePadding, MeasureUnit.PIXEL),
                FloatWithUnit(panelWidthPx.toFloat(), MeasureUnit.PIXEL),
                FloatWithUnit(bottomPadding, MeasureUnit.PIXEL)
            )
        } else {
            // Otherwise panelHeightPx is added to the bottom padding. At density 2 with
            // panelHeightPx 100, that margin is 100 + 128 = 228 px.
            MarginsWithUnit(
                FloatWithUnit(0f, MeasureUnit.PIXEL),
                FloatWithUnit(sidePadding, MeasureUnit.PIXEL),
                FloatWithUnit(0f, MeasureUnit.PIXEL),
                FloatWithUnit(panelHeightPx + bottomPadding, MeasureUnit.PIXEL)
            )
        }
    }
}
