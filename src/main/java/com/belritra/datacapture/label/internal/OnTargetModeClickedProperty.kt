/*
 * Exposes a FieldColumnsLayout's target-mode callback as a bound, mutable Kotlin property
 * reference, reported as declared on FieldColumnsLayoutMarker. Its setter also copies the new
 * callback to every current row, so the action buttons in those rows report through it.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class OnTargetModeClickedProperty(receiver: FieldColumnsLayout) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FieldColumnsLayoutMarker::class.java)
    }
    override val name: String get() {
        return "onTargetModeClicked"
    }
    override fun getSignature(): String {
        return "getOnTargetModeClicked()Lkotlin/jvm/functions/Function1;"
    }
    override fun get(): Any? {
        return (receiver as FieldColumnsLayout).onTargetModeClicked
    }
    override fun set(value: Any?) {
        val new = value as ((FieldId) -> Unit)?
        (receiver as FieldColumnsLayout).apply {
            // Assigning the same callback again does nothing. Each row must be a
            // LabelFieldsLayout, or the cast throws.
            if (onTargetModeClicked != new) {
                onTargetModeClicked = new
                getRows().forEach { row ->
                    val lfl = row as LabelFieldsLayout
                    lfl.onTargetModeClicked = new
                }
            }
        }
    }
}
