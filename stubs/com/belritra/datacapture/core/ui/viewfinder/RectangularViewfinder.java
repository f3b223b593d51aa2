// Stand-in for the capture SDK's RectangularViewfinder (Java, so callers may use its setters or its properties).
// No rendering engine: it keeps its look, dimming, disabled colour, animation and size.
package com.belritra.datacapture.core.ui.viewfinder;

import com.belritra.datacapture.core.common.geometry.SizeWithUnit;

public class RectangularViewfinder implements Viewfinder {
    private final RectangularViewfinderStyle style;
    private final RectangularViewfinderLineStyle lineStyle;
    private float dimming;
    private int disabledColor;
    private RectangularViewfinderAnimation animation;
    private SizeWithUnit size;
    private float shorterDimension;
    private float aspectRatio;

    public RectangularViewfinder(RectangularViewfinderStyle style, RectangularViewfinderLineStyle lineStyle) {
        this.style = style;
        this.lineStyle = lineStyle;
    }

    public RectangularViewfinder() {
        this(RectangularViewfinderStyle.ROUNDED, RectangularViewfinderLineStyle.LIGHT);
    }

    public float getDimming() { return dimming; }

    public void setDimming(float dimming) { this.dimming = dimming; }

    public int getDisabledColor() { return disabledColor; }

    public void setDisabledColor(int color) { disabledColor = color; }

    public RectangularViewfinderAnimation getAnimation() { return animation; }

    public void setAnimation(RectangularViewfinderAnimation animation) { this.animation = animation; }

    public SizeWithUnit getSize() { return size; }

    public void setSize(SizeWithUnit size) {
        this.size = size;
        shorterDimension = 0f;
    }

    /** Shorter side as a fraction of the view's shorter side, and the height to width ratio. */
    public void setShorterDimensionAndAspectRatio(float fraction, float aspectRatio) {
        size = null;
        shorterDimension = fraction;
        this.aspectRatio = aspectRatio;
    }
}
