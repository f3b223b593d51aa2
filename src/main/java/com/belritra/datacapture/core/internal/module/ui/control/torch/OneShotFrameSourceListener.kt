/*
 * Runs a torch action once a frame source is in one of the wanted states, either after a state
 * change or when observation starts, and then unregisters itself; stopping observation unregisters
 * it without acting.
 */
package com.belritra.datacapture.core.internal.module.ui.control.torch

import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.control.TorchFrameSourceAction
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import java.lang.ref.WeakReference

internal class OneShotFrameSourceListener(
    val owner: WeakReference<TorchSwitchControl>,
    val wantedStates: Set<FrameSourceState>,
    val action: TorchFrameSourceAction
) : FrameSourceListener {

    override fun onStateChanged(frameSource: FrameSource, newState: FrameSourceState) {
        // Check if the frameSource reached one of the desired states.
        // If we don't check this, we could act on a state that we don't want.
        if (frameSource.currentState in wantedStates) {
            // A collected owner skips the action, but the listener still removes itself.
            this.owner.get()?.let { this.action(it, frameSource) }
            frameSource.removeListener(this)
        }
    }

    /**
     * Handles a source already in a wanted state when observation begins.
     */
    override fun onObservationStarted(frameSource: FrameSource) {
        if (frameSource.currentState in wantedStates) {
            this.owner.get()?.let { this.action(it, frameSource) }
            frameSource.removeListener(this)
        }
    }

    override fun onObservationStopped(frameSource: FrameSource) {
        frameSource.removeListener(this)
    }
}
