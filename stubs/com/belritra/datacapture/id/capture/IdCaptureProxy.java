// Stand-in for the ID SDK's generated proxy interface of IdCapture: its engine-side accessors.
// IdCapture's enabled state is the DataCaptureMode property, which the adapter backs.
package com.belritra.datacapture.id.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture;

public interface IdCaptureProxy {
    NativeDataCaptureMode _dataCaptureModeImpl();

    NativeIdCapture _impl();
}
