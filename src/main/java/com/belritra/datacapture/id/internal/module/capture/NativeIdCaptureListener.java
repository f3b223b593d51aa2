/*
 * Callback contract for capture results. Each call names the NativeIdCapture mode it came from,
 * and a rejection also carries the RejectionReason.
 */
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.id.data.RejectionReason;
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId;

public abstract class NativeIdCaptureListener {

    public abstract void onIdCaptured(NativeIdCapture mode, NativeCapturedId id);

    public abstract void onIdRejected(NativeIdCapture mode, NativeCapturedId id, RejectionReason rejectionReason);
}
