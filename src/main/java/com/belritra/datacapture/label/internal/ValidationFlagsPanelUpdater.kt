package com.belritra.datacapture.label.internal

internal class ValidationFlagsPanelUpdater(
    val enabledFlag: Boolean,
    val secondaryFlag: Boolean
) : Function1<ValidationFlowRootData, ValidationFlowRootData> {
    /**
     * Replaces only backButtonData; copy keeps all other fields unchanged.
     */
    override fun invoke(old: ValidationFlowRootData): ValidationFlowRootData {
        return old.copy(
            backButtonData = ButtonData(enabledFlag, secondaryFlag)
        )
    }
}
