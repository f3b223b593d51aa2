/*
 * Lifecycle guard whose start and stop fire the resume and pause callbacks only on a real state
 * change; state changes and callbacks run under the instance lock.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.ValidationFlowLifecycleManager

internal class ValidationFlowLifecycle(
    private val onResumeTransition: () -> Unit,
    private val onPauseTransition: () -> Unit,
) : ValidationFlowLifecycleManager {

    @get:Synchronized
    var state = LifecycleState.Initialized
        private set

    /**
     * Stop from Initialized or Paused does nothing; for example, start, start, stop runs resume
     * once and then pause once.
     */
    @Synchronized
    override fun stop() {
        if (state != LifecycleState.Resumed) {
            return
        }
        state = LifecycleState.Paused
        onPauseTransition.invoke()
    }

    @Synchronized
    override fun start() {
        if (state == LifecycleState.Resumed) {
            return
        }
        state = LifecycleState.Resumed
        onResumeTransition.invoke()
    }
}
