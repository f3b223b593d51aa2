// Stand-in for the capture engine's camera proxy (no engine here): it passes settings and torch states on to the
// camera stand-in and reports what that camera knows of itself.
package com.belritra.datacapture.core.source

import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture

class AndroidCameraProxyAdapter(private val camera: Camera) {
    fun _impl() = camera._impl()

    fun _applySettings(settings: CameraSettings): NativeWrappedFuture {
        camera.applySettings(settings)
        return NativeWrappedFuture()
    }

    fun _applyTorchStateAsync(state: TorchState): TorchResult {
        val applied = state == TorchState.OFF || camera.isTorchAvailable
        if (applied) camera._switchToDesiredTorchState(state, null)
        return TorchResult(applied)
    }
}

/** Whether a torch state was applied; andThen hands it to the callback. */
class TorchResult(private val applied: Boolean) {
    fun andThen(callback: Callback<Boolean>) = callback.run(applied)
}
