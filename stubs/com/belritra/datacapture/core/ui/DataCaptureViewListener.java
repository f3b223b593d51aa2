// Stand-in for the capture SDK's DataCaptureViewListener: told by DataCaptureView when the view's size changes (the
// older scan screens lay out their scan UI from it).
package com.belritra.datacapture.core.ui;

public interface DataCaptureViewListener {
    void onSizeChanged(int width, int height, int screenRotation);
}
