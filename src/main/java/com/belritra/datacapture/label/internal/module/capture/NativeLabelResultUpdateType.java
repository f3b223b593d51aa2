package com.belritra.datacapture.label.internal.module.capture;

/**
 * Kind tag carried by NativeLabelResultUpdate; the ordinals run SYNC=0, ASYNC_STARTED=1,
 * ASYNC_FINISHED=2.
 */
public enum NativeLabelResultUpdateType {
    SYNC,
    ASYNC_STARTED,
    ASYNC_FINISHED;
}
