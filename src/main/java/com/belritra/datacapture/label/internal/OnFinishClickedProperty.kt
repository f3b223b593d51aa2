/*
 * Exposes a ButtonsRow's finish-button click handler as a bound, mutable Kotlin property reference
 * named onFinishClicked, reported as declared on ButtonsRowMarker. Reads and writes go straight to
 * finishButtonOnClick.onClick, and setting null removes the handler.
 */
package com.belritra.datacapture.label.internal

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class OnFinishClickedProperty(receiver: ButtonsRow) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ButtonsRowMarker::class.java)
    }
    override val name: String get() {
        return "onFinishClicked"
    }
    override fun getSignature(): String {
        return "getOnFinishClicked()Lkotlin/jvm/functions/Function0;"
    }
    override fun get(): Any? {
        return (receiver as ButtonsRow).finishButtonOnClick.onClick
    }
    override fun set(value: Any?) {
        (receiver as ButtonsRow).finishButtonOnClick.onClick = value as (() -> Unit)?
    }
}
