// Stand-in for the ID SDK's generated proxy interface of IdCaptureSettings and its adapter, which
// passes the calls to the engine's settings.
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdImageType
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings

interface IdCaptureSettingsProxy {
    fun _impl(): NativeIdCaptureSettings

    fun setShouldPassImageTypeToResult(type: IdImageType, value: Boolean)

    fun getShouldPassImageTypeToResult(type: IdImageType): Boolean
}

internal class IdCaptureSettingsProxyAdapter(private val impl: NativeIdCaptureSettings) : IdCaptureSettingsProxy {
    override fun _impl() = impl

    override fun setShouldPassImageTypeToResult(type: IdImageType, value: Boolean) =
        impl.setShouldPassImageTypeToResult(type, value)

    override fun getShouldPassImageTypeToResult(type: IdImageType) = impl.getShouldPassImageTypeToResult(type)
}
