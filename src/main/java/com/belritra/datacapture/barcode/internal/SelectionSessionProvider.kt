/*
 * Returns the selection mode's current session from _session each time it is invoked.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection

internal class SelectionSessionProvider(private val selection: BarcodeSelection) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = selection._session()
}
