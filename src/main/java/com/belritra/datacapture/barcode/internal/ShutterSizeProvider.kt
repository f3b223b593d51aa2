/*
 * Supplies 56 dp in pixels, the same as FLOATING_SHUTTER_BUTTON_SIZE_DP.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object ShutterSizeProvider : () -> Int {
    override fun invoke() = pxFromDp(56)
}
