// Stand-in for the label engine's mode listener interface (djinni binding): the engine calls it when
// observation starts and stops and after each processed frame.
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeLabelCaptureListener {
    public abstract void onObservationStarted(NativeLabelCapture mode);

    public abstract void onObservationStopped(NativeLabelCapture mode);

    public abstract void onSessionUpdated(NativeLabelCapture mode, NativeLabelCaptureSession session, NativeFrameData data);
}
