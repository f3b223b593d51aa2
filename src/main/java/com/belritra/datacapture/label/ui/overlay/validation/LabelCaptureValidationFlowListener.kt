package com.belritra.datacapture.label.ui.overlay.validation

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.label.data.LabelField

interface LabelCaptureValidationFlowListener {

    /**
     * This is the only callback an implementer must override. The other callbacks default to doing
     * nothing.
     */
    fun onValidationFlowLabelCaptured(fields: List<LabelField>)

    fun onValidationFlowResultUpdate(
        type: LabelResultUpdateType,
        fields: List<LabelField>,
        frameData: FrameData?
    ) {
        // Does nothing by default; override to receive this callback.
    }

    /**
     * oldValue may be null, but newValue never is.
     */
    fun onManualInputSubmitted(
        field: LabelField,
        oldValue: String?,
        newValue: String
    ) {
        // Does nothing by default; override to receive this callback.
    }
}
