/*
 * Function object that passes each label result update, together with the validation flow field
 * list and optional frame data, to the overlay's onResultUpdate.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.label.internal.module.capture.NativeLabelResultUpdate
import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowField
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay

/**
 * Implementing the three-argument function type lets an instance be passed wherever that callback
 * type is expected; it holds the overlay for its whole lifetime.
 */
internal class OnResultUpdateReference(
    private val overlay: LabelCaptureValidationFlowOverlay,
) : (NativeLabelResultUpdate, ArrayList<NativeValidationFlowField>, NativeFrameData?) -> Unit {

    override fun invoke(
        labelResultUpdate: NativeLabelResultUpdate,
        fieldsList: ArrayList<NativeValidationFlowField>,
        frameData: NativeFrameData?,
    ) {
        // A null frameData is passed through unchanged.
        overlay.onResultUpdate(labelResultUpdate, fieldsList, frameData)
    }
}
