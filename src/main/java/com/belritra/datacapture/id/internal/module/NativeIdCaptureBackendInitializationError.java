/*
 * Outcomes a backend's settings update or initialization check can report, including NONE.
 */
package com.belritra.datacapture.id.internal.module;

public enum NativeIdCaptureBackendInitializationError {
    BLINK_ID_LICENSE_KEY_MISSING,
    UNSUPPORTED_BLINK_ID_VERSION,
    UNSUPPORTED_ABI,
    BLINK_ID_DEPENDENCY_MISSING,
    NONE
}
