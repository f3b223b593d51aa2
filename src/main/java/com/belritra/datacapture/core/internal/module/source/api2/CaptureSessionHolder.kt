/*
 * Wraps a CaptureSession so it can be passed as a CaptureSessionHandle.
 */
package com.belritra.datacapture.core.internal.module.source.api2

internal class CaptureSessionHolder(
    val captureSession: CaptureSession,
) : CaptureSessionHandle
