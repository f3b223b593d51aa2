/*
 * Supplies a 4 dp elevation in pixels, converted on each call; shared is a ready-made instance.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class DefaultElevationProvider : () -> Int {
    override fun invoke(): Int {
        return pxFromDp(4)
    }

    companion object {
        val shared = DefaultElevationProvider()
    }
}
