/*
 * Relays text field events to the callbacks of the owning LabelFieldsLayout and tags each one with
 * the id of the field this listener was bound for. A new instance is attached every time a field
 * is rebound.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.internal.sdk.uikit.textfield.BelritraTextField

internal class FieldListener(
    private val container: LabelFieldsLayout,
    private val fieldData: LabelCaptureValidationFlowFieldData
) : BelritraTextField.Listener {
    override fun onActionButtonClicked() {
        container.onTargetModeClicked?.invoke(fieldData.id)
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        container.onFieldFocusChanged?.invoke(fieldData.id, hasFocus)
    }

    /**
     * When no callback is set, keyboard dismissal is not blocked.
     */
    override fun blockKeyboardDismiss(text: String): Boolean {
        return container.onBlockKeyboardDismiss?.invoke(
            fieldData.id, text
        ) ?: false
    }
}
