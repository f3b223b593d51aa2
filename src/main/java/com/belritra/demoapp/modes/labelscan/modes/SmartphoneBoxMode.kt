/*
 * Defines one "smartphone-box" label whose three barcode fields are all required: a custom UPC
 * field limited to EAN-13/UPC-A, an IMEI field and a serial-number field. The capture settings
 * carry the adaptive recognition mode chosen by the caller. Display uses a basic overlay plus a
 * validation-flow overlay. The validation-flow listener passes the captured field list to onEvent
 * as a FieldsCaptured event.
 */
package com.belritra.demoapp.modes.labelscan.modes

import android.content.Context
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureFeedback
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.capture.labelCaptureSettings
import com.belritra.datacapture.label.data.AdaptiveRecognitionMode
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowListener
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import com.belritra.demoapp.list.ResultListPresenter

class SmartphoneBoxMode : LabelCaptureMode {
    override val managesCapturedLabels: Boolean = true

    override val feedback: LabelCaptureFeedback = LabelCaptureFeedback.defaultFeedback()

    override fun createLabelCaptureSettings(adaptiveRecognitionMode: AdaptiveRecognitionMode): LabelCaptureSettings {
        return labelCaptureSettings {
            label("smartphone-box") {
                // The caller's adaptive recognition mode applies to this label only, since it is
                // the only label defined.
                adaptiveRecognition(adaptiveRecognitionMode)
                customBarcode("UPC") {
                    // Only the EAN13_UPCA symbology is accepted for this custom field, so other
                    // barcode types cannot fill it.
                    setSymbologies(Symbology.EAN13_UPCA)
                    // All three fields use isOptional(false), so a label counts as complete only
                    // when every one of them has been read.
                    isOptional(false)
                }
                imeiOneBarcode("imei-one-barcode") {
                    isOptional(false)
                }
                serialNumberBarcode("serial-number-barcode") {
                    isOptional(false)
                }
            }
        }
    }

    override fun getBaseOverlay(labelCapture: LabelCapture): LabelCaptureBasicOverlay {
        return LabelCaptureBasicOverlay.newInstance(labelCapture, null)
    }

    override fun createExtraOverlay(
        context: Context,
        labelCapture: LabelCapture,
        onEvent: (LabelCaptureModeEvent) -> Unit
    ): LabelCaptureValidationFlowOverlay {
        val overlay = LabelCaptureValidationFlowOverlay.newInstance(context, labelCapture, null)
        overlay.listener = object : LabelCaptureValidationFlowListener {
            override fun onValidationFlowLabelCaptured(fields: List<LabelField>) {
                // The field list is forwarded exactly as received, without any filtering or
                // reordering.
                onEvent(LabelCaptureModeEvent.FieldsCaptured(fields))
            }
        }
        return overlay
    }

    override val bottomSheetShowingBehavior: ResultListPresenter.ShowingBehavior
        get() = ResultListPresenter.ShowingBehavior.ExpandedOnly
}
