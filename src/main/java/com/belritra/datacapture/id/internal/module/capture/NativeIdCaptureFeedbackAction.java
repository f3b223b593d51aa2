/*
 * The two outcomes feedback can be emitted for: capture or rejection.
 */
package com.belritra.datacapture.id.internal.module.capture;

public enum NativeIdCaptureFeedbackAction {
    ID_CAPTURED,
    ID_REJECTED
}
