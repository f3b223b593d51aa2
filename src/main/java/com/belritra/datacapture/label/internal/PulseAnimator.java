/*
 * Runnable that animates a GradientBorderDrawable. Each run recomputes the drawable's gradient
 * alpha, corner length and offset from the time since its startTimeMillis, then reschedules itself
 * about 16 ms later and requests a redraw.
 */
package com.belritra.datacapture.label.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;

import com.belritra.datacapture.core.internal.sdk.utils.PixelExtensionsKt;

public final class PulseAnimator implements Runnable {

    public final GradientBorderDrawable drawable;

    public final AccelerateDecelerateInterpolator interpolator;

    public PulseAnimator(GradientBorderDrawable drawable) {
        this.drawable = drawable;
        this.interpolator = new AccelerateDecelerateInterpolator();
    }

    @Override
    public final void run() {
        long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        long innerTime = currentTimeMillis - this.drawable.startTimeMillis;
        float cycleProgress = (float)(innerTime % 4000L) / 4000.0F;
        // With p as the position in a 4000 ms cycle, 4p(1-p) peaks at p=0.5, so alpha falls from
        // about 0.408 to about 0.125 at mid-cycle and then rises back.
        float alpha = (-cycleProgress * cycleProgress + cycleProgress) * 4 * -0.28235292f + 0.40784314f;
        this.drawable.gradientColor = Color.argb((int)(alpha * 255), Color.red(65535), Color.green(65535), Color.blue(65535));
        float elapsed = innerTime;
        // Progress is 0 at t=0 and 1 at t=2000 ms, so the corner length swings between 50 dp and
        // 200 dp.
        float cornerProgress = 0.5F - (float)Math.cos(0.0015707964F * elapsed) * 0.5F;
        float minCornerLength = PixelExtensionsKt.pxFromDp(50.0F, this.drawable.context);
        this.drawable.cornerLength = PixelExtensionsKt.pxFromDp(150.0F, this.drawable.context) * cornerProgress + minCornerLength;
        float period = 4000L;
        float slideProgress = elapsed % period / period * 2L;
        // The offset changes only in the first half of each cycle, easing toward the bounds'
        // center Y. In the second half it keeps its last value.
        if (slideProgress < 1.0F) {
            float interpolated = this.interpolator.getInterpolation(slideProgress);
            this.drawable.offset = this.drawable.getBounds().exactCenterY() * interpolated;
        }

        // Schedule the next frame roughly 16 ms later
        this.drawable.scheduleSelf(this, SystemClock.uptimeMillis() + 16L);
        this.drawable.invalidateSelf();
    }
}
