/*
 * Conditions the backend's getLastIssue returns, from camera distance to holding still.
 */
package com.belritra.datacapture.id.internal.module;

public enum NativeIdCaptureIssue {
    CAMERA_TOO_FAR,
    DOCUMENT_ONLY_PARTIALLY_VISIBLE,
    SCANNING_WRONG_SIDE,
    TAP_SHUTTER_TO_SCAN,
    LOOKING_FOR_DOCUMENT,
    HOLD_STILL
}
