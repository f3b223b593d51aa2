/*
 * Scans a VIN using the library's predefined VIN label definition, which carries the caller's
 * adaptive recognition mode. No extra overlay is created, so results are displayed through the
 * basic overlay alone. Unlike the other two modes, it reports managesCapturedLabels as false.
 */
package com.belritra.demoapp.modes.labelscan.modes

import android.content.Context
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureFeedback
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.capture.LabelDefinition
import com.belritra.datacapture.label.capture.labelCaptureSettings
import com.belritra.datacapture.label.data.AdaptiveRecognitionMode
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.demoapp.list.ResultListPresenter

class VinCodeMode : LabelCaptureMode {
    override val managesCapturedLabels: Boolean = false

    override val feedback: LabelCaptureFeedback = LabelCaptureFeedback.defaultFeedback()

    override fun createLabelCaptureSettings(adaptiveRecognitionMode: AdaptiveRecognitionMode): LabelCaptureSettings {
        return labelCaptureSettings {
            // createVinLabelDefinition supplies the fields, and apply sets the recognition mode on
            // that definition before addLabel registers it.
            addLabel(LabelDefinition.createVinLabelDefinition("vin").apply {
                this.adaptiveRecognitionMode = adaptiveRecognitionMode
            })
        }
    }

    override fun getBaseOverlay(labelCapture: LabelCapture): LabelCaptureBasicOverlay {
        return LabelCaptureBasicOverlay.newInstance(labelCapture, null)
    }

    override fun createExtraOverlay(
        context: Context,
        labelCapture: LabelCapture,
        onEvent: (LabelCaptureModeEvent) -> Unit
    ): DataCaptureOverlay? = null

    override val bottomSheetShowingBehavior: ResultListPresenter.ShowingBehavior
        get() = ResultListPresenter.ShowingBehavior.ExpandedOnly
}
