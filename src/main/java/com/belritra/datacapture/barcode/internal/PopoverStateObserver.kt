/*
 * A delegated property holding a PopoverState. After an assignment whose value differs from the
 * old one, it runs a PopoverStateUpdater for the new state on the annotation's view through
 * runOnMainThread. Assigning an equal value, or having no view, triggers nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PopoverStateObserver(
    state: PopoverState,
    private val annotation: PopoverAnnotation
) : ObservableProperty<PopoverState>(state) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: PopoverState,
        newValue: PopoverState
    ) {
        val changed = oldValue != newValue
        if (changed) {
            annotation.view?.runOnMainThread(PopoverStateUpdater(newValue))
        }
    }
}
