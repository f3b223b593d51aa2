/*
 * A singleton function that accepts a UnitPriceText builder and does nothing.
 */
package com.belritra.datacapture.label.capture

internal object NoOpUnitPriceTextAction : (UnitPriceText.UnitPriceTextBuilder) -> Unit {
    override fun invoke(builder: UnitPriceText.UnitPriceTextBuilder) { /* no-op */
    }
}
