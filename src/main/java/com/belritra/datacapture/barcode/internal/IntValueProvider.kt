/*
 * Supplies LazyDimensions.floatSize as an Int, truncating any fractional part.
 */
package com.belritra.datacapture.barcode.internal

internal object IntValueProvider : () -> Int {
    override fun invoke() = LazyDimensions.floatSize.value.toFloat().toInt()
}
