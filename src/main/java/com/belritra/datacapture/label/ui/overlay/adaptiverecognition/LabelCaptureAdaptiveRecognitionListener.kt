package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

import com.belritra.datacapture.core.data.FrameData

/**
 * Only onRecognized must be implemented; onFailure and onProcessingFrame default to doing nothing.
 */
interface LabelCaptureAdaptiveRecognitionListener {

    /**
     * This callback is invoked when a result is recognized.
     *
     * @param result The result that has been recognized.
     */
    fun onRecognized(result: AdaptiveRecognitionResult)

    /**
     * This callback is invoked when recognition of the currently processed frame has failed.
     */
    fun onFailure() {}

    /**
     * Callback invoked when a frame is being processed for recognition.
     *
     * @param frameData A FrameData object wrapping the frame's timestamp and allowing access to
     * the image buffer.
     */
    fun onProcessingFrame(frameData: FrameData) {}
}
