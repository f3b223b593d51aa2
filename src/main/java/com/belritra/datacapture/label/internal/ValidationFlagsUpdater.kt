package com.belritra.datacapture.label.internal

internal class ValidationFlagsUpdater(
    val enabledFlag: Boolean,
    val secondaryFlag: Boolean
) : Function1<ValidationFlowRootData, ValidationFlowRootData> {
    /**
     * Replaces only confirmButtonData; copy keeps all other fields unchanged.
     */
    override fun invoke(old: ValidationFlowRootData): ValidationFlowRootData {
        return old.copy(
            confirmButtonData = ButtonData(enabledFlag, secondaryFlag)
        )
    }
}
