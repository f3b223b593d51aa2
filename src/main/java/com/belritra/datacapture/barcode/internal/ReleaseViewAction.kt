/*
 * Calls releaseInternal on the view given at construction; the view passed to invoke is not used.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class ReleaseViewAction(
    private val view: BarcodePickView
) : (BarcodePickView) -> Unit {
    override fun invoke(it: BarcodePickView) {
        view.releaseInternal()
    }
}
