/*
 * A LinearLayout that, after drawing its children, paints a diagonal blue band with the word NEW
 * across its top right corner. Every constructor runs init, which sets the bold text size to 8 dp
 * and caches the text bounds, padding, corner size and band height. dispatchDraw reuses these
 * cached values on each draw.
 */
package com.belritra.demoapp.overview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belritra.demoapp.DemoAppApplication;
import com.belritra.demoapp.R;
import com.belritra.demoapp.utility.ResourceResolver;

import javax.inject.Inject;

/**
 * Layout drawing 'NEW' ribbon in the right top corner.
 */
public class NewModeLayout extends LinearLayout {

    private final Paint paint = new Paint();
    private Rect textBounds = new Rect();
    private int padding;
    private int flagSize;
    private int rectHeight;

    @Inject
    ResourceResolver resourceResolver;

    public NewModeLayout(Context context) {
        super(context);

        init();
    }

    public NewModeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public NewModeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Must be set before the pxFromDp calls below. An @Inject field is only filled after
        // construction, too late for this step.
        resourceResolver = DemoAppApplication.getResourceResolver();
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setTextSize(resourceResolver.pxFromDp(8));
        paint.getTextBounds("NEW", 0, 3, textBounds);

        padding = resourceResolver.pxFromDp(3);
        flagSize = resourceResolver.pxFromDp(60);
        // The band is the text height plus padding above and below. For example, 10 px of text
        // with 4 px of padding gives an 18 px band.
        rectHeight = textBounds.height() + 2 * padding;
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);

        int width = canvas.getWidth();
        // This is the width divided by the square root of 2. For example, a width of 200 gives
        // 141, the side of a square whose diagonal equals the canvas width.
        int offset = (int) Math.sqrt(Math.pow(width, 2) / 2);
        canvas.save();
        canvas.translate(getWidth() - flagSize, -offset + flagSize);
        canvas.rotate(45);
        paint.setColor(resourceResolver.getColor(R.color.belritraBlue));
        // In the rotated frame the band spans y = -rectHeight to 0, so the text baseline at
        // -padding sits one padding above the band's lower edge.
        canvas.drawRect(0, -rectHeight, canvas.getWidth(), 0, paint);
        paint.setColor(resourceResolver.getColor(R.color.black));
        canvas.drawText("NEW", 0, 3, (canvas.getWidth() - textBounds.width()) / 2, -padding, paint);
        canvas.restore();
    }
}
