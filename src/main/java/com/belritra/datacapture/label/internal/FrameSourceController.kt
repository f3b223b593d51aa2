/*
 * Turns the camera on only after both startCamera and resumeCamera have been called, in either
 * order, and otherwise keeps it in standby or off. Two flags hold this state and are changed only
 * under the instance lock. Every change goes through switchFrameSourceState, which sets the
 * desired state of the context's frame source.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.LabelCaptureValidationFlowCameraHandler

/**
 * Enables and disables the camera by switching the frame source state
 * of the mode's data capture context.
 */
class FrameSourceController(private val mode: LabelCapture) : LabelCaptureValidationFlowCameraHandler {
    private var started = false
    private var resumed = false

    @Synchronized
    override fun startCamera() {
        started = true
        if (resumed) {
            switchFrameSourceState(FrameSourceState.ON)
        }
    }

    @Synchronized
    override fun resumeCamera() {
        resumed = true
        if (started) {
            switchFrameSourceState(FrameSourceState.ON)
        }
    }

    @Synchronized
    override fun pauseCamera() {
        resumed = false
        // Pausing a started camera puts it in standby, so a later resume can turn it back on. A
        // camera that was never started goes fully off.
        if (started) {
            switchFrameSourceState(FrameSourceState.STANDBY)
        } else {
            switchFrameSourceState(FrameSourceState.OFF)
        }
    }

    @Synchronized
    override fun stopCamera() {
        started = false
        switchFrameSourceState(FrameSourceState.OFF)
    }

    private fun switchFrameSourceState(state: FrameSourceState) {
        val frameSource = mode.dataCaptureContext?.frameSource
        // The switch is skipped when the frame source already has this desired state. When there
        // is no context or frame source, nothing happens.
        if (frameSource?.desiredState == state) {
            return
        }
        mode.dataCaptureContext?.frameSource?.switchToDesiredState(state)
    }
}
