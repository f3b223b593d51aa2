/*
 * A singleton function that accepts a DateText builder and does nothing.
 */
package com.belritra.datacapture.label.capture

internal object NoOpDateTextAction : (DateText.DateTextBuilder) -> Unit {
    override fun invoke(builder: DateText.DateTextBuilder) { /* no-op */
    }
}
