/*
 * Forwards native text-capture callbacks to a public TextCaptureListener, translating each native
 * argument into its public counterpart before the call. The TextCapture is held only weakly; once
 * it has been collected, every callback returns without reaching the listener. Each native object
 * is looked up in the proxy cache under its native type and instance, and the lambda supplies the
 * public object to store when the cache has none. Repeated callbacks for the same native mode,
 * session or frame therefore reuse one wrapper.
 */
package com.belritra.datacapture.text.capture

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.text.internal.module.capture.NativeTextCapture
import com.belritra.datacapture.text.internal.module.capture.NativeTextCaptureListener
import com.belritra.datacapture.text.internal.module.capture.NativeTextCaptureSession
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache
import java.lang.ref.WeakReference

@Suppress("WeakerAccess", "TooManyFunctions")
internal class TextCaptureListenerReversedAdapter(
    private val listener: TextCaptureListener,
    capture: TextCapture,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeTextCaptureListener() {

    /**
     * A weak reference, so the adapter registered on the native side does not keep the capture
     * alive.
     */
    private val captureRef: WeakReference<TextCapture> = WeakReference(capture)

    override fun onObservationStarted(mode: NativeTextCapture) {
        // If the capture is gone, the callback is ignored and nothing is cached.
        captureRef.get()?.let { capture ->
            val proxyCapture = proxyCache.getOrPut(
                NativeTextCapture::class,
                null,
                mode
            ) {
                // The capture this adapter was built for is the public object stored for this
                // native mode, so the listener always sees that same TextCapture.
                capture
            } as TextCapture

            listener.onObservationStarted(proxyCapture)
        }
    }

    override fun onObservationStopped(mode: NativeTextCapture) {
        captureRef.get()?.let { capture ->
            val proxyCapture = proxyCache.getOrPut(
                NativeTextCapture::class,
                null,
                mode
            ) {
                capture
            } as TextCapture

            listener.onObservationStopped(proxyCapture)
        }
    }

    override fun onScan(
        textCapture: NativeTextCapture,
        session: NativeTextCaptureSession,
        frameData: NativeFrameData
    ) {
        captureRef.get()?.let { capture ->
            val proxyCapture = proxyCache.getOrPut(
                NativeTextCapture::class,
                null,
                textCapture
            ) {
                capture
            } as TextCapture

            // The public session wrapper is taken from the capture itself via _session() the first
            // time this native session is seen.
            val proxySession = proxyCache.getOrPut(
                NativeTextCaptureSession::class,
                null,
                session
            ) {
                capture._session()
            }

            val frame = proxyCache.getOrPut(
                NativeFrameData::class,
                null,
                frameData
            ) {
                // Native frame data is converted by TextNativeTypeFactory only on a cache miss.
                TextNativeTypeFactory.convert(frameData)
            }

            // The listener receives only the public types: the capture, the session and the frame.
            listener.onTextCaptured(proxyCapture, proxySession, frame)
        }
    }
}
