/*
 * Callback receiving a DataCaptureMode together with a boolean flag saying whether that mode is
 * enabled.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.core.capture.DataCaptureMode;

@SuppressWarnings("positional-method-name")
public interface LabelCaptureEnableDisableListener {
    void onModeEnabled(DataCaptureMode mode, boolean enabled);
}
