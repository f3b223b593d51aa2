/*
 * Turns native label capture callbacks into JVM LabelCaptureListener calls, mapping each native
 * argument to its JVM object through a proxy cache. The capture it serves is held weakly, and
 * every callback is dropped once that capture has been collected.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.label.internal.LabelCaptureGetter
import com.belritra.datacapture.label.internal.LabelCaptureProvider
import com.belritra.datacapture.label.internal.LabelCaptureSessionGetter
import com.belritra.datacapture.label.internal.LabelCaptureSupplier
import com.belritra.datacapture.label.internal.NativeFrameDataConverter
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureListener
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSession
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache
import java.lang.ref.WeakReference

class LabelCaptureListenerReversedAdapter(
    _LabelCaptureListener: LabelCaptureListener,
    _LabelCapture: LabelCapture,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeLabelCaptureListener() {
    private val listener = _LabelCaptureListener
    /**
     * A weak reference, so native registrations do not keep the LabelCapture alive; a cleared
     * reference makes each callback a no-op.
     */
    private val captureRef = WeakReference(_LabelCapture)

    override fun onObservationStarted(mode: NativeLabelCapture) {
        captureRef.get()?.let { c ->
            val jvmFacade = proxyCache.getOrPut(
                NativeLabelCapture::class,
                null,
                mode,
                LabelCaptureProvider(c)
            ) as LabelCapture
            listener.onObservationStarted(jvmFacade)
        }
    }

    override fun onObservationStopped(mode: NativeLabelCapture) {
        captureRef.get()?.let { c ->
            val jvmFacade = proxyCache.getOrPut(
                NativeLabelCapture::class,
                null,
                mode,
                LabelCaptureGetter(c)
            ) as LabelCapture
            listener.onObservationStopped(jvmFacade)
        }
    }

    override fun onSessionUpdated(
        mode: NativeLabelCapture,
        session: NativeLabelCaptureSession,
        data: NativeFrameData
    ) {
        // Each of the three native arguments is mapped separately, the session and frame data each
        // under their own native class, before one onSessionUpdated call receives them all.
        captureRef.get()?.let { c ->
            val capture = proxyCache.getOrPut(
                NativeLabelCapture::class,
                null,
                mode,
                LabelCaptureSupplier(c)
            ) as LabelCapture
            val sess = proxyCache.getOrPut(
                NativeLabelCaptureSession::class,
                null,
                session,
                LabelCaptureSessionGetter(c)
            ) as LabelCaptureSession
            // Unlike the two lookups above, this factory is built from the native frame data
            // itself rather than from the capture.
            val frameData = proxyCache.getOrPut(
                NativeFrameData::class,
                null,
                data,
                NativeFrameDataConverter(data)
            ) as FrameData
            listener.onSessionUpdated(
                capture,
                sess,
                frameData
            )
        }
    }
}
