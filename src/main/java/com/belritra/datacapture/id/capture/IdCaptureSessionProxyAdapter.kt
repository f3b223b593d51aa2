/*
 * Exposes a native ID capture session through the IdCaptureSessionProxy interface and reads every
 * value from the native session on each call, keeping no copies. The three ID getters return null
 * when the native side reports no such ID. Otherwise they convert the native object with
 * IdNativeTypeFactory. The frame sequence ID and the JSON text are returned unchanged.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.LocalizedOnlyId
import com.belritra.datacapture.id.data.RejectedId
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureSession
import com.belritra.datacapture.id.internal.sdk.IdNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class IdCaptureSessionProxyAdapter(
    private val _NativeIdCaptureSession: NativeIdCaptureSession,
    internal val proxyCache: ProxyCache = globalProxyCache
) : IdCaptureSessionProxy {

    override fun getNewlyCapturedId(): CapturedId? =
        _NativeIdCaptureSession.capturedId?.let {
            IdNativeTypeFactory.convert(it)
        }

    override fun getNewlyLocalizedOnlyId(): LocalizedOnlyId? =
        _NativeIdCaptureSession.localizedOnlyId?.let {
            IdNativeTypeFactory.convert(it)
        }

    override fun getNewlyRejectedId(): RejectedId? =
        _NativeIdCaptureSession.newlyRejectedId?.let {
            IdNativeTypeFactory.convert(it)
        }

    override fun getFrameSequenceId(): Long = _NativeIdCaptureSession.frameSeqIdAndroid

    override fun toJson(): String = _NativeIdCaptureSession.toJson()
}
