/*
 * Exposes shouldHandleKeyboardInsetsInternally of a given ValidationFlowLayout as a bound mutable
 * property reference, reading and writing it through the held receiver. The signature ending in Z
 * marks a boolean getter. set casts its argument to Boolean, so null or any other type throws
 * instead of being stored.
 */
package com.belritra.datacapture.label.internal

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ShouldHandleKeyboardInsetsProperty(
    root: ValidationFlowLayout
) : MutablePropertyReference0(root) {
    override fun get(): Any? {
        return (receiver as ValidationFlowLayout).shouldHandleKeyboardInsetsInternally
    }

    override val name: String get() {
        return "shouldHandleKeyboardInsetsInternally"
    }

    override fun getSignature(): String {
        return "getShouldHandleKeyboardInsetsInternally()Z"
    }

    override fun getOwner(): KDeclarationContainer {
        return ValidationFlowLayout::class
    }

    override fun set(value: Any?) {
        (receiver as ValidationFlowLayout).shouldHandleKeyboardInsetsInternally = value as Boolean
    }
}
