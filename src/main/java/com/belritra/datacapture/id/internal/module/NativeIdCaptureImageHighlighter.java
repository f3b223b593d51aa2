/*
 * Abstract contract that takes encoded image bytes plus a list of quadrilaterals and returns new
 * image bytes.
 */
package com.belritra.datacapture.id.internal.module;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;

import java.util.ArrayList;

public abstract class NativeIdCaptureImageHighlighter {

    public abstract byte[] highlight(byte[] encodedImage, ArrayList<Quadrilateral> quads);
}
