/*
 * A mutable property reference bound to one FieldColumnsLayout. It reads and writes the layout's
 * shouldBlockKeyboardDismiss handler, and a write also pushes the new handler onto each row of the
 * layout. It reports FieldColumnsLayoutMarker as its owner.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ShouldBlockKeyboardDismissReference(receiver: FieldColumnsLayout) :
    MutablePropertyReference0(receiver) {

    /**
     * The owner is FieldColumnsLayoutMarker, while the receiver is a FieldColumnsLayout.
     */
    override fun getOwner(): KDeclarationContainer = FieldColumnsLayoutMarker::class

    override val name: String get() = "shouldBlockKeyboardDismiss"

    /**
     * This is the JVM descriptor of the getter, whose return type is Function2.
     */
    override fun getSignature(): String = "getShouldBlockKeyboardDismiss()Lkotlin/jvm/functions/Function2;"

    override fun get(): Any? = (this.receiver as FieldColumnsLayout).shouldBlockKeyboardDismiss

    /**
     * A null value is accepted and clears the handler on the layout and on its rows. Assigning the
     * handler that is already set changes nothing. Any row that is not a LabelFieldsLayout makes
     * the cast throw ClassCastException.
     */
    override fun set(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val function = value as Function2<FieldId, String, Boolean>?
        val layout = this.receiver as FieldColumnsLayout
        // Propagate a changed handler to every row
        if (layout.shouldBlockKeyboardDismiss != function) {
            layout.shouldBlockKeyboardDismiss = function
            layout.getRows().forEach {
                (it as LabelFieldsLayout).onBlockKeyboardDismiss = function
            }
        }
    }
}
