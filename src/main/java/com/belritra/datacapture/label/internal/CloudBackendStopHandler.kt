/*
 * Acts as a bound, zero-argument reference to
 * LabelCaptureValidationFlowOverlay.onCloudBackendStopped. The overlay is held as the
 * FunctionReference receiver, and invoke casts it back and calls the method. The name, JVM
 * signature and owner overrides supply the metadata a Kotlin function reference reports about
 * itself.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal class CloudBackendStopHandler(
    overlay: LabelCaptureValidationFlowOverlay
) : FunctionReference(0, overlay), Function0<Any?> {
    override val name: String get() {
        return "onCloudBackendStopped"
    }

    override fun getSignature(): String {
        return "onCloudBackendStopped()V"
    }

    override fun getOwner(): KDeclarationContainer {
        return LabelCaptureValidationFlowOverlay::class
    }

    override fun invoke() {
        (receiver as LabelCaptureValidationFlowOverlay).onCloudBackendStopped()
    }
}
