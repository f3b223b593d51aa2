/*
 * Enumerates two lighting problems: TOO_DARK and TOO_BRIGHT.
 */
package com.belritra.datacapture.id.internal.module.data;

public enum NativeLightingIssue {
    TOO_DARK, TOO_BRIGHT;
}
