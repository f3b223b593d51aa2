// Stand-in for the capture engine's tracking mode, its session and its listener interface, which
// BarcodeTrackingListenerReversedAdapter implements. No engine: nothing calls these listeners here (BarcodeBatch
// tracks in Kotlin and calls its listeners itself).
package com.belritra.datacapture.barcode.tracking.internal.module.capture

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

class NativeBarcodeTracking

class NativeBarcodeTrackingSession

abstract class NativeBarcodeTrackingListener {
    abstract fun onObservationStarted(mode: NativeBarcodeTracking)
    abstract fun onObservationStopped(mode: NativeBarcodeTracking)
    abstract fun onSessionUpdated(mode: NativeBarcodeTracking, session: NativeBarcodeTrackingSession, data: NativeFrameData)
}
