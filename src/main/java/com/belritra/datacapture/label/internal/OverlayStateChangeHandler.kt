/*
 * Binds LabelCaptureValidationFlowOverlay.onStateChanged to one overlay as a one-argument function
 * reference. A native validation flow state passed to invoke is forwarded to that method. The
 * arity 1 matches the single parameter, and the signature string names the parameter's full JVM
 * class with a void return, as a Kotlin reference would report it.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowState
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal class OverlayStateChangeHandler(
    overlay: LabelCaptureValidationFlowOverlay
) : FunctionReference(1, overlay), Function1<NativeValidationFlowState, Any?> {

    override val name: String get() {
        return "onStateChanged"
    }

    override fun getSignature(): String {
        return "onStateChanged(Lcom/belritra/datacapture/label/internal/module/capture/NativeValidationFlowState;)V"
    }

    override fun getOwner(): KDeclarationContainer {
        return LabelCaptureValidationFlowOverlay::class
    }

    override fun invoke(p1: NativeValidationFlowState) {
        (receiver as LabelCaptureValidationFlowOverlay).onStateChanged(p1)
    }
}
