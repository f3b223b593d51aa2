/*
 * Transforms root data by asking the captured overlay to build fresh validation flow panel field
 * models and storing them in a copy of the panel data.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

internal class OverlayFieldsRebuildUpdater(
    val overlay: LabelCaptureValidationFlowOverlay
) : Function1<LabelCaptureValidationFlowRootData, LabelCaptureValidationFlowRootData> {
    override fun invoke(old: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData {

        // The models are built from an empty set and a null second argument.
        val newFieldModels = overlay.buildValidationFlowPanelFields(setOf(), null)

        // Positional copy: the new models replace the first panel data property and null replaces
        // the second, while the rest of the old panel data is kept.
        return old.copy(panelData = old.panelData.copy(newFieldModels, null))
    }
}
