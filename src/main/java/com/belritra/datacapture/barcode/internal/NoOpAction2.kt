/*
 * A parameterless callback that does nothing, for places that require one.
 */
package com.belritra.datacapture.barcode.internal

internal object NoOpAction2 : Function0<Unit> {
    override fun invoke() {}
}
