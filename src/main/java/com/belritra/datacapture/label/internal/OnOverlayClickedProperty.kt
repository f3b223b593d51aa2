/*
 * Exposes a ValidationFlowContainerView's onOverlayClicked callback as a bound, mutable Kotlin
 * property reference, reported as declared on ValidationFlowContainerMarker.
 */
package com.belritra.datacapture.label.internal

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class OnOverlayClickedProperty(receiver: ValidationFlowContainerView) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ValidationFlowContainerMarker::class.java)
    }
    override val name: String get() {
        return "onOverlayClicked"
    }
    override fun getSignature(): String {
        return "getOnOverlayClicked()Lkotlin/jvm/functions/Function0;"
    }
    override fun get(): Any? {
        return (receiver as ValidationFlowContainerView).onOverlayClicked
    }
    /**
     * The value is cast to a non-null function type, so setting null throws here, unlike the
     * nullable button handlers.
     */
    override fun set(value: Any?) {
        (receiver as ValidationFlowContainerView).onOverlayClicked = value as () -> Unit
    }
}
