package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend
import com.belritra.datacapture.id.internal.module.viz.UnsupportedAbiVizBackend

/**
 * Null means either class is missing. A native load failure yields a backend that reports the
 * unsupported ABI instead.
 */
internal fun blinkIdBackendOrNull(): NativeIdCaptureBackend? {
    try {
        // This class is only available if the blink-id runtime is present.
        Class.forName(MICROBLINK_SDK_CLASS)

        // Make sure the implementation is available
        val backendClass = Class.forName(BLINK_ID_BACKEND_CLASS)

        // Requires a public no-argument constructor. Reflection failures other than those caught
        // below propagate to the caller.
        return backendClass.getConstructor().newInstance() as NativeIdCaptureBackend
    } catch (ignored: ClassNotFoundException) {
        // It's fine to do nothing here. At this point we detected that the backend for blink id
        // is not present.
        return null
    } catch (ignored: UnsatisfiedLinkError) {
        // no engine available (unsupported Abi), return a backend that just reports that
        return UnsupportedAbiVizBackend()
    }
}

const val BLINK_ID_BACKEND_CLASS = "com.belritra.datacapture.id.internal.module.viz.VizBackend"
const val MICROBLINK_SDK_CLASS = "com.microblink.blinkid.core.BlinkIdSdk"
