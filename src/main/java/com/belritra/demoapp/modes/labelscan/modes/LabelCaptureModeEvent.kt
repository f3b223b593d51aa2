/*
 * Events that a label capture mode reports through onEvent in createExtraOverlay: a frame being
 * processed, captured fields, a captured label, or a receipt result or failure.
 */
package com.belritra.demoapp.modes.labelscan.modes

import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.ReceiptScanningResult

sealed class LabelCaptureModeEvent {
    /**
     * These singletons carry no data and are compared by identity.
     */
    object ProcessingFrame : LabelCaptureModeEvent()
    data class FieldsCaptured(val fields: List<LabelField>) : LabelCaptureModeEvent()
    data class LabelCaptured(val capturedLabel: CapturedLabel) : LabelCaptureModeEvent()
    data class ReceiptCaptured(val receipt: ReceiptScanningResult) : LabelCaptureModeEvent()
    object ReceiptCaptureFailed : LabelCaptureModeEvent()
}
