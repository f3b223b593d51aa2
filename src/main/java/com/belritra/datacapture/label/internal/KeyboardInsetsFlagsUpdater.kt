package com.belritra.datacapture.label.internal

internal class KeyboardInsetsFlagsUpdater(
    val enabledFlag: Boolean,
    val secondaryFlag: Boolean
) : Function1<ValidationFlowRootData, ValidationFlowRootData> {
    /**
     * Replaces only clearButtonData from the two flags; copy keeps every other field of the old
     * data.
     */
    override fun invoke(old: ValidationFlowRootData): ValidationFlowRootData {
        return old.copy(
            clearButtonData = ButtonData(enabledFlag, secondaryFlag)
        )
    }
}
