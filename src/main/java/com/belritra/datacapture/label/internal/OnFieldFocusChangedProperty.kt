/*
 * Exposes a FieldColumnsLayout's focus-change callback as a bound, mutable Kotlin property
 * reference, reported as declared on FieldColumnsLayoutMarker. Its setter also pushes the new
 * callback down to every current row, so the fields in those rows report focus through it.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class OnFieldFocusChangedProperty(receiver: FieldColumnsLayout) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FieldColumnsLayoutMarker::class.java)
    }
    override val name: String get() {
        return "onFieldFocusChanged"
    }
    override fun getSignature(): String {
        return "getOnFieldFocusChanged()Lkotlin/jvm/functions/Function2;"
    }
    override fun get(): ((FieldId, Boolean) -> Unit)? {
        return (receiver as FieldColumnsLayout).onFieldFocusChanged
    }
    override fun set(value: Any?) {
        val new = value as ((FieldId, Boolean) -> Unit)?
        (receiver as FieldColumnsLayout).apply {
            // Assigning the same callback again does nothing. Each row must be a
            // LabelFieldsLayout, or the cast throws.
            if (onFieldFocusChanged != new) {
                onFieldFocusChanged = new
                getRows().forEach { row ->
                    val lfl = row as LabelFieldsLayout
                    lfl.onFieldFocusChanged = new
                }
            }
        }
    }
}
