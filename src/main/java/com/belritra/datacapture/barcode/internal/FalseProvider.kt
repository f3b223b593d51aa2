/*
 * A shared no-argument predicate that returns false on every call.
 */
package com.belritra.datacapture.barcode.internal

internal class FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false

    companion object {
        val shared = FalseProvider()
    }
}
