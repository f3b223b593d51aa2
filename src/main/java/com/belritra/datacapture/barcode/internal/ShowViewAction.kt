/*
 * Makes the PopoverView given at construction visible when invoked.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal class ShowViewAction(
    private val view: PopoverView
) : () -> Unit {
    override fun invoke() {
        view.visibility = View.VISIBLE
    }
}
