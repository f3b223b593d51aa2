package com.belritra.datacapture.id.data;

/**
 * Specifies which sides of the document to capture.
 */
public enum CapturedSides {
    /**
     * Instructs {@link IdCapture} to only capture data from the front of the document.
     */
    FRONT_ONLY,

    /**
     * Instructs {@link IdCapture} to capture data from both sides of the document.
     */
    FRONT_AND_BACK,
}
