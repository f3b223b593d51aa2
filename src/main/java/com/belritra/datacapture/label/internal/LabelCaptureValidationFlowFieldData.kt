/*
 * Holds an immutable snapshot of one field's display state, including its text, title, error,
 * animations, focus, requirement, icon and background color. LabelFieldsLayout binds each text
 * field view from one of these.
 */
package com.belritra.datacapture.label.internal

import androidx.annotation.ColorInt
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId

internal data class LabelCaptureValidationFlowFieldData(
    val id: FieldId,
    val title: String?,
    val text: String?,
    val errorText: String?,
    val shouldShowScanningAnimation: Boolean,
    val shouldShowAdaptiveScanningAnimation: Boolean,
    val isFocusable: Boolean,
    val isFocused: Boolean,
    val isRequired: Boolean,
    val showTargetIcon: Boolean,
    @ColorInt val backgroundColor: Int?,
    val contentDescription: String?
)
