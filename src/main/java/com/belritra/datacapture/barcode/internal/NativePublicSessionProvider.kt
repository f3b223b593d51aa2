/*
 * Supplies the public session of the pick mode's native object. It reads it again through
 * _nativeBarcodePick on every call, so callers get the current session rather than one fixed at
 * construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickPublicSession

internal class NativePublicSessionProvider(
    private val barcodePick: BarcodePickInternal
) : Function0<NativeBarcodePickPublicSession> {

    override fun invoke(): NativeBarcodePickPublicSession {
        return barcodePick._nativeBarcodePick().session.publicSession
    }
}
