/*
 * A singleton function that accepts an ExpiryDateText builder and leaves it unchanged.
 */
package com.belritra.datacapture.label.capture

internal object NoOpExpiryDateTextAction : (ExpiryDateText.ExpiryDateTextBuilder) -> Unit {
    override fun invoke(builder: ExpiryDateText.ExpiryDateTextBuilder) { /* no-op */
    }
}
