/*
 * A singleton function that accepts a PackingDateText builder and leaves it unchanged.
 */
package com.belritra.datacapture.label.capture

internal object NoOpPackingDateTextAction : (PackingDateText.PackingDateTextBuilder) -> Unit {
    override fun invoke(builder: PackingDateText.PackingDateTextBuilder) { /* no-op */
    }
}
