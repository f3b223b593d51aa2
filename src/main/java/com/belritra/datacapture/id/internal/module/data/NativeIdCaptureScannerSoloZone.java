/*
 * Enumerates three solo-zone choices for the scanner: NONE, VIA and VIZ.
 */
package com.belritra.datacapture.id.internal.module.data;

public enum NativeIdCaptureScannerSoloZone {
    NONE,
    VIA,
    VIZ;
}
