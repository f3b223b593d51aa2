/*
 * Function run with a container that sets the held icon button's text when that button exists,
 * then always calls the callback.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class ButtonTextUpdater(
    private val holder: IconButtonHolder,
    private val text: String,
    private val callback: () -> Unit,
) : (ViewGroup) -> Unit {
    override fun invoke(container: ViewGroup) {
        holder.iconButton?.text = text
        callback()
    }
}
