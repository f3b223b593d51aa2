/*
 * Exposes a ButtonsRow's pause-button click handler as a bound, mutable Kotlin property reference
 * named onPauseClicked, reported as declared on ButtonsRowMarker. Reads and writes go straight to
 * pauseButtonOnClick.onClick, and setting null removes the handler.
 */
package com.belritra.datacapture.label.internal

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class OnPauseClickedProperty(receiver: ButtonsRow) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ButtonsRowMarker::class.java)
    }
    override val name: String get() {
        return "onPauseClicked"
    }
    override fun getSignature(): String {
        return "getOnPauseClicked()Lkotlin/jvm/functions/Function0;"
    }
    override fun get(): Any? {
        return (receiver as ButtonsRow).pauseButtonOnClick.onClick
    }
    override fun set(value: Any?) {
        (receiver as ButtonsRow).pauseButtonOnClick.onClick = value as (() -> Unit)?
    }
}
