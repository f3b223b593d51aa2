/*
 * Abstract image editor that takes raw image bytes and a list of quadrilateral regions and returns
 * bytes with those regions either outlined or obscured.
 */
package com.belritra.datacapture.id.internal.module;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;

import java.util.ArrayList;

public abstract class NativeIdCaptureImageProcessor {
    public abstract byte[] outlineRegions(byte[] image, ArrayList<Quadrilateral> regions);

    public abstract byte[] obscureRegions(byte[] image, ArrayList<Quadrilateral> regions);
}
