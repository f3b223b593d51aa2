/*
 * Exposes the BarcodePick of a BarcodePickInternal as a no-argument function; each call asks
 * pickInternal again instead of caching the result.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.pick.capture.BarcodePick

internal class BarcodePickProvider(
    private val pickInternal: BarcodePickInternal
) : () -> BarcodePick {
    override fun invoke(): BarcodePick {
        return pickInternal.getBarcodePick()
    }
}
