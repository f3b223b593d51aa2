/*
 * Exposes a ButtonsRow's clear-button click handler as a bound, mutable Kotlin property reference
 * named onClearClicked, reported as declared on ButtonsRowMarker. Reads and writes go straight to
 * clearButtonOnClick.onClick, and setting null removes the handler.
 */
package com.belritra.datacapture.label.internal

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class OnClearClickedProperty(receiver: ButtonsRow) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ButtonsRowMarker::class.java)
    }
    override val name: String get() {
        return "onClearClicked"
    }
    override fun getSignature(): String {
        return "getOnClearClicked()Lkotlin/jvm/functions/Function0;"
    }
    override fun get(): Any? {
        return (receiver as ButtonsRow).clearButtonOnClick.onClick
    }
    override fun set(value: Any?) {
        (receiver as ButtonsRow).clearButtonOnClick.onClick = value as (() -> Unit)?
    }
}
