/*
 * Identifies a validation-flow field by name plus an optional instance index, and converts that
 * pair into the native target type.
 */
package com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models

import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowFieldTarget

internal data class FieldId(
    val name: String,
    val instanceIndex: Int?
) {
    /**
     * Passes both values through unchanged, so a null instanceIndex reaches the native target as
     * null.
     */
    fun toNativeFieldTarget(): NativeValidationFlowFieldTarget {
        return NativeValidationFlowFieldTarget(
            name,
            instanceIndex
        )
    }
}
