/*
 * A singleton function that accepts a TotalPriceText builder and leaves it unchanged.
 */
package com.belritra.datacapture.label.capture

internal object NoOpTotalPriceTextAction : (TotalPriceText.TotalPriceTextBuilder) -> Unit {
    override fun invoke(builder: TotalPriceText.TotalPriceTextBuilder) { /* no-op */
    }
}
