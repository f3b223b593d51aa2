/*
 * Single-argument action over the overlay given at construction: its label fields are rebuilt from
 * an empty list, then its root view updates the button texts, in that order.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.Lambda

class RebuildFieldsAndRefreshAction(private val overlay: LabelCaptureValidationFlowOverlay) :
    Lambda<Unit>(1),
    Function1<LabelCaptureValidationFlowOverlay, Unit> {

    override fun invoke(p1: LabelCaptureValidationFlowOverlay) {
        overlay.rebuildLabelFields(emptyList())
        overlay.rootView.updateButtonTexts()
    }
}
