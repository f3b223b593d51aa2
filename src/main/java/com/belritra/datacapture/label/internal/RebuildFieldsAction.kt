/*
 * Single-argument action that rebuilds the label fields of the overlay given at construction from
 * an empty list, then has its root view update the button texts.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.Lambda

class RebuildFieldsAction(private val overlay: LabelCaptureValidationFlowOverlay) :
    Lambda<Unit>(1),
    Function1<LabelCaptureValidationFlowOverlay, Unit> {

    override fun invoke(p1: LabelCaptureValidationFlowOverlay) {
        overlay.rebuildLabelFields(emptyList())
        overlay.rootView.updateButtonTexts()
    }
}
