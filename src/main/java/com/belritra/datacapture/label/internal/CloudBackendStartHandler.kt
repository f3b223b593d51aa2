/*
 * Acts as a bound, zero-argument reference to
 * LabelCaptureValidationFlowOverlay.onCloudBackendStarted. The overlay is held as the
 * FunctionReference receiver, and invoke casts it back and calls the method. The name, JVM
 * signature and owner overrides supply the metadata a Kotlin function reference reports about
 * itself.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal class CloudBackendStartHandler(
    overlay: LabelCaptureValidationFlowOverlay
) : FunctionReference(0, overlay), Function0<Any?> {
    override val name: String get() {
        return "onCloudBackendStarted"
    }

    override fun getSignature(): String {
        return "onCloudBackendStarted()V"
    }

    override fun getOwner(): KDeclarationContainer {
        return LabelCaptureValidationFlowOverlay::class
    }

    override fun invoke() {
        (receiver as LabelCaptureValidationFlowOverlay).onCloudBackendStarted()
    }
}
