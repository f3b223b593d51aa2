/*
 * Abstract contract for an ID frame-processing backend. Callers push camera images in through
 * processFrame, can switch detection-only mode, reset it or apply new settings, and read results
 * back through getters. The getLast methods take no input and report values left by earlier calls:
 * result, issue, zone diagnostics and error.
 */
package com.belritra.datacapture.id.internal.module;

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer;
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId;
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId;
import com.belritra.datacapture.id.internal.module.data.NativeZoneDiagnostic;
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings;

public abstract class NativeIdCaptureBackend {

    public abstract NativeCapturedId getLastResult();

    public abstract NativeIdCaptureIssue getLastIssue();

    public abstract NativeZoneDiagnostic getLastDiagnostics();

    public abstract NativeIdCaptureBackendError getLastError();

    public abstract NativeIdCaptureBackendInitializationError getInitializationError();

    public abstract void reset(boolean isWholeViz);

    public abstract void processFrame(NativeImageBuffer image);

    public abstract void setDetectionOnlyMode(boolean detectionOnlyMode);

    /**
     * Applying settings reports its outcome as a NativeIdCaptureBackendInitializationError, whose
     * constants include NONE for the case that names no error.
     */
    public abstract NativeIdCaptureBackendInitializationError updateSettings(NativeIdCaptureSettings settings);

    public abstract NativeLocalizedOnlyId getLocalizedOnlyId();
}
