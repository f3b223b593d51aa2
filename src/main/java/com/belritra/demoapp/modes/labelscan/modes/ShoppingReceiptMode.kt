/*
 * Sets up receipt scanning, with no label definitions in the capture settings, so all recognition
 * runs through an adaptive recognition overlay set to the receipt result type. The caller gets an
 * empty settings object, a basic overlay and then this extra overlay. The overlay's listener turns
 * each library callback into a LabelCaptureModeEvent and passes it to the onEvent callback from
 * createExtraOverlay. A receipt result, a result of any other type and a reported failure each map
 * to a distinct event path.
 */
package com.belritra.demoapp.modes.labelscan.modes

import android.content.Context
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureFeedback
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.capture.labelCaptureSettings
import com.belritra.datacapture.label.data.AdaptiveRecognitionMode
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.AdaptiveRecognitionResult
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.AdaptiveRecognitionResultType
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionListener
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionSettings
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.ReceiptScanningResult
import com.belritra.datacapture.core.data.FrameData
import com.belritra.demoapp.list.ResultListPresenter

class ShoppingReceiptMode : LabelCaptureMode {
    override val managesCapturedLabels: Boolean = true

    override val feedback: LabelCaptureFeedback = LabelCaptureFeedback.defaultFeedback()

    /**
     * The adaptiveRecognitionMode argument is not used here, because no label exists to carry it;
     * receipt recognition is set on the extra overlay instead.
     */
    override fun createLabelCaptureSettings(adaptiveRecognitionMode: AdaptiveRecognitionMode): LabelCaptureSettings {
        return labelCaptureSettings {
            // No labels and no settings
        }
    }

    override fun getBaseOverlay(labelCapture: LabelCapture): LabelCaptureBasicOverlay {
        return LabelCaptureBasicOverlay.newInstance(labelCapture, null)
    }

    override fun createExtraOverlay(
        context: Context,
        labelCapture: LabelCapture,
        onEvent: (LabelCaptureModeEvent) -> Unit
    ): LabelCaptureAdaptiveRecognitionOverlay {
        val overlay = LabelCaptureAdaptiveRecognitionOverlay.newInstance(context, labelCapture, null)
        // The RECEIPT result type is what makes the listener below expect ReceiptScanningResult
        // values.
        overlay.applySettings(LabelCaptureAdaptiveRecognitionSettings.newInstance(AdaptiveRecognitionResultType.RECEIPT))

        overlay.listener = object : LabelCaptureAdaptiveRecognitionListener {
            override fun onRecognized(result: AdaptiveRecognitionResult) {
                // as? yields null instead of throwing for any other result type, so an unexpected
                // type ends up as ReceiptCaptureFailed, the same event that onFailure sends.
                val receiptResult = result as? ReceiptScanningResult
                if (receiptResult == null) {
                    onEvent(LabelCaptureModeEvent.ReceiptCaptureFailed)
                } else {
                    onEvent(LabelCaptureModeEvent.ReceiptCaptured(receiptResult))
                }
            }

            override fun onFailure() {
                // The interface's default behaviour runs first, and only then is the failure
                // forwarded.
                super.onFailure()
                onEvent(LabelCaptureModeEvent.ReceiptCaptureFailed)
            }

            override fun onProcessingFrame(frameData: FrameData) {
                super.onProcessingFrame(frameData)
                // This fires once for every frame the overlay processes, so onEvent receives
                // ProcessingFrame many times, not once per receipt.
                onEvent(LabelCaptureModeEvent.ProcessingFrame)
            }
        }

        // The listener is attached before the overlay is returned, so events begin reaching
        // onEvent as soon as the caller installs the overlay.
        return overlay
    }

    override val bottomSheetShowingBehavior: ResultListPresenter.ShowingBehavior
        get() = ResultListPresenter.ShowingBehavior.ExpandedOnly
}
