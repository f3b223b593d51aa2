/*
 * Binds LabelCaptureValidationFlowOverlay.onFieldsRebuildRequested to one overlay as a
 * one-argument function reference. A list of native validation flow fields passed to invoke is
 * forwarded to that method unchanged. The arity 1 given to FunctionReference matches the single
 * list parameter, and the signature string records it as java.util.List with a void return.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowField
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal class OverlayFieldsRebuildRequestHandler(
    overlay: LabelCaptureValidationFlowOverlay
) : FunctionReference(1, overlay),
    Function1<List<NativeValidationFlowField>, Any?> {
    override val name: String get() {
        return "onFieldsRebuildRequested"
    }

    override fun getSignature(): String {
        return "onFieldsRebuildRequested(Ljava/util/List;)V"
    }

    override fun getOwner(): KDeclarationContainer {
        return LabelCaptureValidationFlowOverlay::class
    }

    override fun invoke(p1: List<NativeValidationFlowField>) {
        (receiver as LabelCaptureValidationFlowOverlay).onFieldsRebuildRequested(p1)
    }
}
