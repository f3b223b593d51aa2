package com.belritra.datacapture.core.internal.module.source.api2

class CaptureSessionHolder(
    val captureSession: CaptureSessionHolder2,
) : CaptureSessionHandle
