package com.belritra.datacapture.label.internal

internal class FlowEnabledUpdater(
    val enabledFlag: Boolean
) : Function1<ValidationFlowRootData, ValidationFlowRootData> {
    /**
     * Sets only showCameraSemitransparentOverlay; copy carries the rest of the data over.
     */
    override fun invoke(old: ValidationFlowRootData): ValidationFlowRootData {
        return old.copy(showCameraSemitransparentOverlay = this.enabledFlag)
    }
}
