/*
 * Declares how a holder assigns images to barcode pick states, on top of what BaseIconsHolder
 * already requires. There are two parallel families, a normal icon and a highlight icon. Each
 * family can be set per BarcodePickState from any of three image sources.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

import android.graphics.Bitmap;

import com.belritra.datacapture.barcode.internal.BaseIconsHolder;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;
import com.belritra.datacapture.core.ui.icon.BelritraIcon;

public interface BarcodePickHighlightStyleIconsHolder extends BaseIconsHolder {
    /**
     * The overloads differ only in the image source: a Bitmap, a BelritraIcon or an int resId.
     */
    void setIcon(Bitmap bitmap, BarcodePickState state);

    void setIcon(BelritraIcon belritraIcon, BarcodePickState state);

    void setIcon(int resId, BarcodePickState state);

    /**
     * Takes the same three sources as setIcon but sets the highlight image; the caller picks the
     * family by method name, not by argument.
     */
    void setHighlightIcon(Bitmap bitmap, BarcodePickState state);

    void setHighlightIcon(BelritraIcon belritraIcon, BarcodePickState state);

    void setHighlightIcon(int resId, BarcodePickState state);
}
