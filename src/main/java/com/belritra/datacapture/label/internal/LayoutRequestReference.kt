/*
 * Wraps the overlay's requestLayout as a bound, no-argument function reference, so it can be
 * passed wherever a Function0 is expected and invoked later. Invoking it casts the bound receiver
 * back to the overlay and calls requestLayout on it. Its name, signature and owner describe that
 * method for reflection.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class LayoutRequestReference(
    overlay: LabelCaptureValidationFlowOverlay
) : Function0<Any?>, FunctionReference(0, overlay) {
    override val name: String
        get() = "requestLayout"

    override fun getSignature(): String {
        return "requestLayout()V"
    }

    override fun invoke() {
        (receiver as LabelCaptureValidationFlowOverlay).requestLayout()
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(LabelCaptureValidationFlowOverlay::class.java)
    }
}
