/*
 * Relays the native tracking callbacks to a BarcodeTrackingListener, passing it proxy objects in
 * place of the native ones. Each callback first reads the weakly held BarcodeTracking and does
 * nothing if it has been collected. Otherwise it gets each proxy from the ProxyCache, keyed by
 * native type and native object, and gives a builder for the case where the cache holds none. The
 * listener then receives the proxies.
 */
package com.belritra.datacapture.barcode.tracking.capture

import com.belritra.datacapture.barcode.tracking.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.barcode.tracking.internal.module.capture.NativeBarcodeTrackingListener
import com.belritra.datacapture.barcode.tracking.internal.module.capture.NativeBarcodeTrackingSession
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import java.lang.ref.WeakReference

/**
 * Forwards native tracking callbacks to a [BarcodeTrackingListener], mapping the native
 * objects to their proxies through the [ProxyCache].
 */
class BarcodeTrackingListenerReversedAdapter(
    private val listener: BarcodeTrackingListener,
    tracking: BarcodeTracking,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : NativeBarcodeTrackingListener() {

    /**
     * The tracking is held weakly, so this adapter does not keep it alive; the listener is held
     * strongly.
     */
    private val trackingRef = WeakReference(tracking)

    override fun onObservationStarted(mode: NativeBarcodeTracking) {
        // The cache's builder returns the tracking that was passed in, so the native mode maps to
        // that tracking.
        trackingRef.get()?.let { tracking ->
            val proxyTracking = proxyCache.getOrPut(NativeBarcodeTracking::class, null, mode) {
                tracking
            }
            listener.onObservationStarted(proxyTracking)
        }
    }

    override fun onObservationStopped(mode: NativeBarcodeTracking) {
        trackingRef.get()?.let { tracking ->
            val proxyTracking = proxyCache.getOrPut(NativeBarcodeTracking::class, null, mode) {
                tracking
            }
            listener.onObservationStopped(proxyTracking)
        }
    }

    override fun onSessionUpdated(
        mode: NativeBarcodeTracking,
        session: NativeBarcodeTrackingSession,
        data: NativeFrameData
    ) {
        trackingRef.get()?.let { tracking ->
            val proxyTracking = proxyCache.getOrPut(NativeBarcodeTracking::class, null, mode) {
                tracking
            }
            val proxySession = proxyCache.getOrPut(NativeBarcodeTrackingSession::class, null, session) {
                // The session proxy comes from the live tracking rather than being built from the
                // native session object.
                tracking._session()
            }
            val proxyData = proxyCache.getOrPut(NativeFrameData::class, null, data) {
                // Frame data has no owning proxy, so a new one is converted from the native data.
                CoreNativeTypeFactory.convert(data)
            }
            listener.onSessionUpdated(
                proxyTracking,
                proxySession,
                proxyData
            )
        }
    }
}
