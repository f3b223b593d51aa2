/*
 * Returns the sequence's current session on each call, so callers get whatever session
 * NativeBarcodeSequence holds at that moment rather than one captured earlier.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSession

internal class SequenceSessionProvider(
    private val sequence: NativeBarcodeSequence,
) : () -> NativeBarcodeSequenceSession {

    override fun invoke(): NativeBarcodeSequenceSession = sequence.session
}
