// Stand-in for the capture SDK's BarcodeCaptureOverlay (Java, so callers may use its setters or its properties):
// keeps the brush and viewfinder for recognized codes. No rendering engine: it draws nothing.
package com.belritra.datacapture.barcode.ui.overlay;

import android.graphics.Color;
import com.belritra.datacapture.barcode.capture.BarcodeCapture;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;
import com.belritra.datacapture.core.ui.style.Brush;
import com.belritra.datacapture.core.ui.viewfinder.Viewfinder;

public class BarcodeCaptureOverlay implements DataCaptureOverlay {
    private Brush brush = defaultBrush();
    private Viewfinder viewfinder;

    public static BarcodeCaptureOverlay newInstance(BarcodeCapture barcodeCapture, DataCaptureView view) {
        BarcodeCaptureOverlay overlay = new BarcodeCaptureOverlay();
        if (view != null) view.addOverlay(overlay);
        return overlay;
    }

    public static Brush defaultBrush() {
        return new Brush(Color.argb(0x33, 0x2e, 0xc1, 0xce), Color.argb(0xff, 0x2e, 0xc1, 0xce), 2f);
    }

    public Brush getBrush() { return brush; }

    public void setBrush(Brush brush) { this.brush = brush; }

    public Viewfinder getViewfinder() { return viewfinder; }

    public void setViewfinder(Viewfinder viewfinder) { this.viewfinder = viewfinder; }
}
