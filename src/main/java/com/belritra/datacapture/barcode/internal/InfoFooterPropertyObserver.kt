/*
 * Property delegate that asks the footer to recompute its height after an assignment that changes
 * the value; assigning 12f over 12f does nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InfoFooterPropertyObserver(
    initialValue: Float,
    private val footer: InfoAnnotationFooter
) : ObservableProperty<Float>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Float,
        newValue: Float
    ) {
        if (oldValue != newValue) {
            footer.updateHeight()
        }
    }
}
