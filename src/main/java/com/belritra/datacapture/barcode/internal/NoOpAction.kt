/*
 * Zero-argument function object whose call does nothing and returns Unit.
 */
package com.belritra.datacapture.barcode.internal

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
