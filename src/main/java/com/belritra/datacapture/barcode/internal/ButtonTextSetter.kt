/*
 * Sets the holder's button text, if a button exists, then runs the action; the view group argument
 * is not used.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class ButtonTextSetter(
    private val holder: PopoverButtons,
    private val text: String,
    private val action: () -> Unit
) : Function1<ViewGroup, Unit> {

    override fun invoke(viewGroup: ViewGroup) {
        holder.button?.text = text
        action()
    }
}
