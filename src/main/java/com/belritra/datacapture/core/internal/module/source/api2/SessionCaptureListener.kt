package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_OFF

internal class SessionCaptureListener(
    private val session: CaptureController
) : ResultCallback {

    override fun onCaptureStarted(timestamp: Long) {
        // Forward the start event and mark the session as started.
        session.frameEvents?.handle?.use(FrameStartedEvent(timestamp))
        session.isStarted = true
    }

    override fun onCaptureCompleted(captureResult: CaptureResultData) {
        session.afMode = captureResult.getAfMode() ?: CONTROL_AF_MODE_OFF

        session.resultHolder.latest.set(captureResult)
        if (session.isStarted) {
            // Set this param from the new capture result.
            session.parameters.update(captureResult)
            with(session.parameters) {
                // Update capture request if need be.
                if (state.hashCode() != stateHash) {
                    session.refresh()
                }
            }
        }
    }

}
