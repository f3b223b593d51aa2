/*
 * Reads the held validation flow overlay's settings each time it is invoked, so later changes are
 * seen, and returns null whenever the overlay has no settings.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowSettings

internal class ValidationFlowSettingsProvider(
    val overlay: LabelCaptureValidationFlowOverlay
) : () -> LabelCaptureValidationFlowSettings? {
    override fun invoke(): LabelCaptureValidationFlowSettings? {
        return overlay.settings
    }
}
