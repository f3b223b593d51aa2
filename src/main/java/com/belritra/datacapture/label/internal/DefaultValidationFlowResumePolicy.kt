/*
 * Records the latest validation flow state. When asked how to resume, it picks an action from that
 * recorded state. It falls back to the state passed in only while nothing has been recorded yet.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowState
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.ValidationFlowResumePolicy

/**
 * Decides how scanning resumes, based on the last recorded validation flow state.
 */
class DefaultValidationFlowResumePolicy : ValidationFlowResumePolicy {

    /**
     * This is null until the first handleStateChange. Both methods lock on this instance, so a
     * resolve never overlaps a state change.
     */
    private var lastState: NativeValidationFlowState? = null

    @Synchronized
    override fun resolveResumeAction(currentState: NativeValidationFlowState): ResumeAction {
        // Once any state is recorded, currentState is ignored. For example, with IDLE recorded the
        // result is START_SCANNING whatever state is passed in. A recorded state that is neither
        // scanning nor IDLE gives NONE.
        return lastState?.let { last ->
            when {
                last.isScanning -> ResumeAction.RESUME_SCANNING
                last == NativeValidationFlowState.IDLE -> ResumeAction.START_SCANNING
                else -> ResumeAction.NONE
            }
        } ?: when (currentState) {
            NativeValidationFlowState.IDLE -> ResumeAction.START_SCANNING
            else -> ResumeAction.NONE
        }
    }

    @Synchronized
    override fun handleStateChange(currentState: NativeValidationFlowState) {
        this.lastState = currentState
    }
}
