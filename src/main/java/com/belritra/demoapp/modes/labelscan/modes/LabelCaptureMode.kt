/*
 * Contract that each label capture variant fulfils: the feedback, result-sheet behaviour and
 * label-management flag it uses, the settings it builds for a given adaptive recognition mode, and
 * the overlays it contributes.
 */
package com.belritra.demoapp.modes.labelscan.modes

import android.content.Context
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureFeedback
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.data.AdaptiveRecognitionMode
import com.belritra.demoapp.list.ResultListPresenter

interface LabelCaptureMode {
    val feedback: LabelCaptureFeedback
    val bottomSheetShowingBehavior: ResultListPresenter.ShowingBehavior
    val managesCapturedLabels: Boolean

    /**
     * May return null when the mode adds no overlay beyond the base one; events are passed to
     * onEvent.
     */
    fun createExtraOverlay(
        context: Context,
        labelCapture: LabelCapture,
        onEvent: (LabelCaptureModeEvent) -> Unit
    ): DataCaptureOverlay?

    fun createLabelCaptureSettings(adaptiveRecognitionMode: AdaptiveRecognitionMode): LabelCaptureSettings

    fun getBaseOverlay(labelCapture: LabelCapture): DataCaptureOverlay
}
