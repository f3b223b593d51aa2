/*
 * A singleton function that accepts a WeightText builder and does nothing.
 */
package com.belritra.datacapture.label.capture

internal object NoOpWeightTextAction : (WeightText.WeightTextBuilder) -> Unit {
    override fun invoke(builder: WeightText.WeightTextBuilder) { /* no-op */
    }
}
