/*
 * Wraps the finish button's click handler; a null handler is stored as NoOpLambda.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.design.widget.button.BelritraButton

internal class FinishButtonOnClickProperty(
    private val button: BelritraButton,
) {
    var onClick: (() -> Unit)?
        get() = button.onClick
        set(value) {
            button.onClick = value ?: NoOpLambda
        }
}
