/*
 * Maps a validation flow state to the ResumeAction to take when resuming, and receives state
 * changes through handleStateChange.
 */
package com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation;

import com.belritra.datacapture.label.internal.ResumeAction;
import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowState;

public interface ValidationFlowResumePolicy {

    ResumeAction resolveResumeAction(NativeValidationFlowState state);

    void handleStateChange(NativeValidationFlowState state);
}
