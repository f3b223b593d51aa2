/*
 * Forwards camera2 capture events to a ResultCallback. A completed capture is wrapped in
 * CaptureResultData, and a started capture passes on only its timestamp. Session, request and
 * frame number are not forwarded.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

class CaptureResultCallback(
    val callback: ResultCallback,
) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult,
    ) {
        callback.onCaptureCompleted(CaptureResultData(result))
    }

    override fun onCaptureStarted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        timestamp: Long,
        frameNumber: Long,
    ) {
        callback.onCaptureStarted(timestamp)
    }
}
