/*
 * A callable reference that is bound to one overlay and takes two Int arguments; invoking it
 * forwards both to that overlay's onPanelSizeChanged, and its owner, name and JVM signature
 * describe that method.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

class OnPanelSizeChangedReference(overlay: LabelCaptureValidationFlowOverlay) : FunctionReference(2, overlay), Function2<Int, Int, Any?> {

    override fun getOwner(): KDeclarationContainer = LabelCaptureValidationFlowOverlay::class

    override val name: String get() = "onPanelSizeChanged"

    /**
     * A JVM method descriptor for a method that takes two ints and returns void.
     */
    override fun getSignature(): String = "onPanelSizeChanged(II)V"

    override fun invoke(p1: Int, p2: Int) {
        (this.receiver as LabelCaptureValidationFlowOverlay).onPanelSizeChanged(p1, p2)
    }
}
