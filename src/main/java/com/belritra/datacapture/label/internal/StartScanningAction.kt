package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.source.FrameSourceState
import kotlin.Unit
import kotlin.jvm.internal.Lambda

// Shows the processing animation and puts the frame source on standby.
internal class StartScanningAction(
    private val controller: AdaptiveRecognitionController
) : Function0<Unit>, Lambda<Unit>(0) {

    override fun invoke() {
        controller.viewHolder.setAnimationActive(true)

        // Leaves the frame source alone when the mode has no context or the context has no frame
        // source.
        controller.mode.dataCaptureContext
            ?.frameSource
            ?.switchToDesiredState(FrameSourceState.STANDBY)
    }
}
