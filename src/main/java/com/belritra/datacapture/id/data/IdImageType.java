package com.belritra.datacapture.id.data;

/**
 * Declaration order gives FACE ordinal 0, CROPPED_DOCUMENT 1, FRAME 2.
 */
public enum IdImageType {
    /**
     * The face image obtained from the document.
     */
    FACE,

    /**
     * The cropped document image.
     */
    CROPPED_DOCUMENT,

    /**
     * The entire frame.
     */
    FRAME,
}
