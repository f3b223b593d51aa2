package com.belritra.demoapp.api.core

import com.belritra.datacapture.core.capture.DataCaptureContext

/**
 * Hands out the context that the api package's capture modes and camera attach to.
 */
interface DataCaptureContextProvider {
    val dataCaptureContext: DataCaptureContext
}
