/*
 * Connects camera2 session state callbacks to a CaptureController. A configured session is
 * wrapped, together with the device, config, handler and request, into a CaptureSessionHolder and
 * installed. A configuration failure is passed to requestFactory. The callback must be a
 * CaptureController for the casts to succeed.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.Handler

internal class SessionStateCallback(
    val callback: CaptureListener,
    val device: CameraDevice,
    val sessionFactory: CaptureSessionConfig,
    val handler: Handler,
    val request: CaptureRequest,
    val requestFactory: CaptureRequestFactory,
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        val sessionHolder = CaptureSessionHolder(
            CaptureSession(
                device,
                session,
                sessionFactory,
                handler,
                request,
            ),
        )
        (callback as CaptureController).setCaptureSession(sessionHolder)
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        requestFactory.onConfigureFailed(sessionFactory, callback)
    }

    /**
     * onReady fires when the session has no requests in flight, so the holder is no longer marked
     * pending.
     */
    override fun onReady(session: CameraCaptureSession) {
        (callback as CaptureController).sessionHolder.isPending = false
    }
}
