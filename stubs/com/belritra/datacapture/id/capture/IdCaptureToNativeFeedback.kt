// Stand-in for the ID SDK's bridge from an IdCaptureFeedback action to the engine's feedback.
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback

internal class IdCaptureToNativeFeedback(
    private val feedback: IdCaptureFeedback,
    private val action: IdCaptureFeedback.Action,
) : NativeFeedback() {
    override fun emit() = feedback.getFeedbackByAction(action).emit()

    override fun onLoadResources() = Unit

    override fun onFreeResources() = feedback.getFeedbackByAction(action).release()
}
