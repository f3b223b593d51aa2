/*
 * Passes a started FrameSource on to the given TorchSwitchControl's onFrameSourceStarted. The
 * class holds no state, so the companion keeps one shared instance for callers to reuse.
 */
package com.belritra.datacapture.core.ui.control

import com.belritra.datacapture.core.source.FrameSource

@Suppress("ClassNaming")
internal class TorchFrameSourceAction : (TorchSwitchControl, FrameSource) -> Unit {
    override fun invoke(control: TorchSwitchControl, frameSource: FrameSource) {
        control.onFrameSourceStarted(frameSource)
    }

    companion object {
        val instance = TorchFrameSourceAction()
    }
}
