/*
 * The five states a validation flow reports through onStateChanged.
 */
package com.belritra.datacapture.label.internal.module.capture;

public enum NativeValidationFlowState {
    IDLE,
    IN_PARTIAL_SCAN,
    IN_COMPLETE_SCAN,
    PAUSED,
    FINISHED
}
