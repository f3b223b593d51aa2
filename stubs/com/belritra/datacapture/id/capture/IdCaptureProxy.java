// Stand-in for the ID SDK's generated proxy interface of IdCapture. Java, because IdCapture
// overrides isEnabled as a property and its adapter as methods: the defaults are never reached.
package com.belritra.datacapture.id.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture;

public interface IdCaptureProxy {
    NativeDataCaptureMode _dataCaptureModeImpl();

    NativeIdCapture _impl();

    default boolean isEnabled() {
        return _impl().isEnabled();
    }

    default void setEnabled(boolean enabled) {
        _impl().setEnabled(enabled);
    }
}
