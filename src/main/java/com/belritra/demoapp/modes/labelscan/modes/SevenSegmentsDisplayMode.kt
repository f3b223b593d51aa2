/*
 * Configures scanning of seven-segment displays with the predefined seven-segment label definition
 * and the caller's adaptive recognition mode. Captures go through a validation-flow overlay on top
 * of a plain basic overlay. Each set of fields the flow reports is forwarded to the caller as a
 * FieldsCaptured event. No placeholder text or preferences are set here, so the validation flow
 * runs without applied settings.
 */
package com.belritra.demoapp.modes.labelscan.modes

import android.content.Context
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureFeedback
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.capture.LabelDefinition
import com.belritra.datacapture.label.capture.labelCaptureSettings
import com.belritra.datacapture.label.data.AdaptiveRecognitionMode
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowListener
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import com.belritra.demoapp.list.ResultListPresenter

class SevenSegmentsDisplayMode : LabelCaptureMode {

    override fun createLabelCaptureSettings(
        adaptiveRecognitionMode: AdaptiveRecognitionMode
    ): LabelCaptureSettings {
        return labelCaptureSettings {
            val sevenSegmentsLabel = LabelDefinition.createSevenSegmentDisplayLabelDefinition("7-segment")
                .apply {
                    // The recognition mode is set on the definition before addLabel, so the added
                    // label carries the mode the caller chose.
                    this.adaptiveRecognitionMode = adaptiveRecognitionMode
                }

            addLabel(sevenSegmentsLabel)
        }
    }

    override val managesCapturedLabels: Boolean = true

    override fun getBaseOverlay(labelCapture: LabelCapture): LabelCaptureBasicOverlay {
        return LabelCaptureBasicOverlay.newInstance(labelCapture, null)
    }

    override fun createExtraOverlay(
        context: Context,
        labelCapture: LabelCapture,
        onEvent: (LabelCaptureModeEvent) -> Unit
    ): LabelCaptureValidationFlowOverlay {
        // The listener is attached inside apply, so the overlay is returned already connected to
        // onEvent.
        return LabelCaptureValidationFlowOverlay.newInstance(context, labelCapture, null).apply {
            listener = object : LabelCaptureValidationFlowListener {
                override fun onValidationFlowLabelCaptured(fields: List<LabelField>) {
                    onEvent(LabelCaptureModeEvent.FieldsCaptured(fields))
                }
            }
        }
    }

    override val feedback: LabelCaptureFeedback = LabelCaptureFeedback.defaultFeedback()
    override val bottomSheetShowingBehavior: ResultListPresenter.ShowingBehavior =
        ResultListPresenter.ShowingBehavior.ExpandedOnly
}
