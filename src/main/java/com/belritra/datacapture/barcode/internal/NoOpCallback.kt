/*
 * A parameterless callback that does nothing, behaving exactly as NoOpAction2 does.
 */
package com.belritra.datacapture.barcode.internal

internal object NoOpCallback : Function0<Unit> {
    override fun invoke() {}
}
