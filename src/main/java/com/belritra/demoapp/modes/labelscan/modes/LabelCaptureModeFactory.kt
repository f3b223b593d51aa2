/*
 * Picks the LabelCaptureMode implementation for a label type. Because the when is exhaustive,
 * adding a LabelType entry requires a new branch here.
 */
package com.belritra.demoapp.modes.labelscan.modes

import com.belritra.demoapp.modes.labelscan.LabelType
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.utility.ResourceResolver

class LabelCaptureModeFactory {
    fun getLabelCaptureMode(
        labelType: LabelType,
        preferenceAccessor: PreferenceAccessor,
        resourceResolver: ResourceResolver
    ): LabelCaptureMode = when (labelType) {
        // Only this mode receives the preference accessor and resource resolver; the others are
        // built without arguments.
        LabelType.PerishableProduct -> PerishableProductMode(
            preferenceAccessor = preferenceAccessor,
            resourceResolver = resourceResolver
        )
        LabelType.SmartphoneBox -> SmartphoneBoxMode()
        LabelType.PriceShelfLabel -> PriceShelfLabelMode()
        LabelType.VinCode -> VinCodeMode()
        LabelType.SevenSegmentsDisplay -> SevenSegmentsDisplayMode()
        LabelType.ShoppingReceipt -> ShoppingReceiptMode()
    }
}
