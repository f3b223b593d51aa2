/*
 * Callback whose invoke does nothing and returns Unit.
 */
package com.belritra.datacapture.label.internal

internal object NoOpLambda : () -> Unit {

    override fun invoke() = Unit
}
